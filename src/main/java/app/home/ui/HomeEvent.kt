package app.home.ui

import app.ui.listeners.AppSnackbar

/**
 * One-shot UI events. Senders wrap each one in Consumable before emitting it.
 */
sealed class HomeEvent {
    object ShowLoadingEvent : HomeEvent()
    object ClearEvent : HomeEvent()
    data class ShowSnackBar(
        val message: String,
        val type: AppSnackbar.SnackbarType = AppSnackbar.SnackbarType.ERROR
    ) : HomeEvent()
}
