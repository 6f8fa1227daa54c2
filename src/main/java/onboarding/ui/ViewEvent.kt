/*
 * One-shot events for the sync screen: a snackbar message, or completion.
 */
package onboarding.ui

import app.ui.listeners.JallavoSnackbar

sealed class ViewEvent {
    data class ShowSnackBar constructor(
            val message: String,
            val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : ViewEvent()
    object Completed : ViewEvent()
}
