/*
 * Action bundling nullable cart info with the cart errors and items.
 */
package checkout2

import app.store.Action
import shop.model.CartError
import shop.model.CartInfo
import shop.model.CartItem

data class UpdateCartAction(val cartInfo: CartInfo?, val cartErrors: List<CartError>, val cartItems: List<CartItem>): Action
