/*
 * Action that carries a single product like for a dislike.
 */
package checkout2

import app.store.Action
import shop.model.ProductLike

data class DislikeAction(val like: ProductLike): Action
