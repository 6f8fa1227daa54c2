/*
 * Loads the page stored in nextPage, and does nothing once nextPage is null.
 */
package app.bookmarks

import me.jallavo.you.ui.bookmarks.BookmarksViewModel

suspend fun BookmarksViewModel.onEndlessLoadPage() {
    val state = stateFlow.value
    val nextPage = state.nextPage ?: return
    getProductPage(nextPage)
}
