package checkout2

import app.store.Action
import shop.model.ProductLike

/**
 * Action carrying the single product like to add.
 */
data class Like(val like: ProductLike): Action
