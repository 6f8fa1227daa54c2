/*
 * Keeps product bookmarks and likes in maps keyed by FID, empty by default.
 */
package checkout2

import me.jallavo.bases.FID
import app.store.State
import shop.model.ProductBookmark
import shop.model.ProductLike

data class ProductState(val bookmarks: Map<FID, ProductBookmark> = HashMap(), val likes: Map<FID, ProductLike> = HashMap()) : State
