/*
 * Events sent once to the bookmarks screen: a snackbar message, styled as an error by default, a
 * dismissal, or a reload.
 */
package app.bookmarks

import app.ui.listeners.JallavoSnackbar

sealed class BookmarksEvent {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : BookmarksEvent()

    object Dismiss : BookmarksEvent()

    object Reload : BookmarksEvent()
}
