/*
 * Action that carries a list of product bookmarks at once.
 */
package checkout2

import app.store.Action
import shop.model.ProductBookmark

data class BookmarksAction(val bookmarks: List<ProductBookmark>): Action
