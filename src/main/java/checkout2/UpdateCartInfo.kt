/*
 * Action that carries only the cart info, which may be null.
 */
package checkout2

import app.store.Action
import shop.model.CartInfo

data class UpdateCartInfoAction(val cartInfo: CartInfo?): Action
