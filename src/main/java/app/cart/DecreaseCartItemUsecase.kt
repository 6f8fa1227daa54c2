/*
 * Lowers one cart item's quantity by a single unit. It reads the current quantity from the store's
 * CartState, asks the repository to change or remove the item, and dispatches the returned cart
 * data.
 */
package app.cart

import app.state.AppState
import app.store.Store
import checkout2.CartState
import checkout2.UpdateCartAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.CartRepository

class DecreaseCartItemUsecase(
    private val store: Store<AppState>, private val cartRepository: CartRepository,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<DecreaseCartItemUsecase.DecreaseCartItemParams>(dispatchers.io) {

    override suspend fun doWork(params: DecreaseCartItemParams) {
        // A missing CartState throws AssertionError, and a null store state throws from the !!
        // operator.
        val cartState = store.state!!.features.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // An item ID not found in the cart ends the call quietly, with no repository call and no
        // dispatch.
        val cartItem = cartState.cartItems.values.firstOrNull { it.id == params.itemId } ?: return

        // the last unit removes the item instead of lowering its quantity to zero
        (
            if (cartItem.quantity == 1) {
                cartRepository.removeItem(params.itemId, null)
            } else {
                // For example, a quantity of 3 is sent as 2.
                cartRepository.changeItemQuantity(params.itemId, null, cartItem.quantity - 1)
            }
        ).getOrThrow().run {
            store.concurrentDispatch(UpdateCartAction(cartInfo, cartError, cartItems))
        }
    }

    class DecreaseCartItemParams(val itemId: ULong)
}
