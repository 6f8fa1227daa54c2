package me.jallavo.bases

/**
 * Empty, Idle, Loading and Content are singletons, so match them with is or ==.
 */
sealed class LoadState {
    object Content : LoadState()
    object Empty : LoadState()
    object Idle : LoadState()
    object Loading : LoadState()
}
