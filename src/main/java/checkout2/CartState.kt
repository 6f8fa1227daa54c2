/*
 * Holds the cart slice of the store: cart details, errors, items keyed by ULong id, and load
 * progress.
 */
package checkout2

import app.store.State
import me.jallavo.bases.LoadState
import shop.model.CartError
import shop.model.CartInfo
import shop.model.CartItem

data class CartState(
    val cartInfo: CartInfo? = null,
    val cartError: List<CartError> = listOf(),
    val cartItems: MutableMap<ULong, CartItem> = HashMap(),
    val contentState: LoadState = LoadState.Loading
) : State
