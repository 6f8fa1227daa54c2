/*
 * Action that carries a whole list of product likes together.
 */
package checkout2

import app.store.Action
import shop.model.ProductLike

data class LikesAction(val likes: List<ProductLike>): Action
