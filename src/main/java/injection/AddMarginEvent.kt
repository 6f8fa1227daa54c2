/*
 * One-off screen events: a snackbar message, typed ERROR unless given, or an empty-price error.
 */
package injection

import app.ui.listeners.JallavoSnackbar

sealed class AddMarginEvent {
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR): AddMarginEvent()
    object EmptyPriceError : AddMarginEvent()
}
