/*
 * Immutable bookmarks screen state; a null nextPage stops further endless page loads.
 */
package app.bookmarks

import me.jallavo.bases.UiMessage
import shop.model.ProductItem

data class BookmarksViewState(
    val nextPage: Int? = 1,
    val products: List<ProductItem> = listOf(),
    val stateLayout: UiMessage,
    val endlessLoading: Boolean = false
)
