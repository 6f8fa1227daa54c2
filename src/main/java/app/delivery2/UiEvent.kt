/*
 * One-off screen events: a snackbar message whose type defaults to ERROR, or the fieldless Empty
 * object.
 */
package app.delivery2

import app.ui.listeners.JallavoSnackbar

sealed class UiEvent {
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : UiEvent()
    object Empty : UiEvent()
}
