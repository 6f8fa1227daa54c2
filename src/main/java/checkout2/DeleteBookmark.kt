/*
 * Action that carries the single product bookmark to delete.
 */
package checkout2

import app.store.Action
import shop.model.ProductBookmark

data class DeleteBookmarkAction(val bookmark: ProductBookmark): Action
