/*
 * Action wrapping one ProductBookmark; equality follows that bookmark's own equals.
 */
package checkout2

import app.store.Action
import shop.model.ProductBookmark

data class Bookmark(val bookmark: ProductBookmark) : Action
