/*
 * One-off home screen events; ShowSnackBar uses the ERROR snackbar type unless another is given.
 */
package app.home.ui

import app.ui.listeners.JallavoSnackbar

sealed class HomeEvent {
    object ShowLoadingEvent : HomeEvent()
    object ClearEvent : HomeEvent()
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : HomeEvent()
}
