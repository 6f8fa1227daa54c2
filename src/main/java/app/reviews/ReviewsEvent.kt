/*
 * Reviews screen events: Empty for no action, or a snackbar message, error-typed by default.
 */
package app.reviews

import app.ui.listeners.JallavoSnackbar

sealed class ReviewsEvent {

    object Empty : ReviewsEvent()

    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : ReviewsEvent()

}
