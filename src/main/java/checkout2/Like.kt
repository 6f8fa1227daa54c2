/*
 * Action that carries a single product like to record.
 */
package checkout2

import app.store.Action
import shop.model.ProductLike

data class LikeAction(val like: ProductLike): Action
