package onboarding.ui

import app.ui.listeners.AppSnackbar

sealed class ViewEvent {
    /**
     * The type defaults to ERROR, so callers can pass only a message.
     */
    data class ShowSnackBar constructor(
            val message: String,
            val type: AppSnackbar.SnackbarType = AppSnackbar.SnackbarType.ERROR
    ) : ViewEvent()
    object Completed : ViewEvent()
}
