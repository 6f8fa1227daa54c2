/*
 * One-off screen events: dismissing, or showing a snackbar whose type defaults to error.
 */
package app.upcoming

import app.ui.listeners.JallavoSnackbar

sealed class UiEvent {
    object Dismiss : UiEvent()
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : UiEvent()
}
