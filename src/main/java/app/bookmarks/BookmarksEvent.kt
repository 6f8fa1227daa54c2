package app.bookmarks

import app.ui.listeners.AppSnackbar

/**
 * One-shot events from the view model, wrapped in Consumable when sent.
 */
sealed class BookmarksEvent {
    data class ShowSnackBar(
        val message: String,
        val type: AppSnackbar.SnackbarType = AppSnackbar.SnackbarType.ERROR
    ) : BookmarksEvent()

    object Dismiss : BookmarksEvent()

    object Reload : BookmarksEvent()
}
