package me.jallavo.bases

/**
 * Empty, Idle and Loading are singletons, so match them with is or ==.
 */
sealed class LoadState {
    object Empty : LoadState()
    object Idle : LoadState()
    object Loading : LoadState()
}
