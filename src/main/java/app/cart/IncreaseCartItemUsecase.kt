/*
 * Raises one cart item's quantity by one: it reads the current quantity from the store, sends the
 * new quantity to the repository and dispatches the cart the repository returns.
 */
package app.cart

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.CartState
import checkout2.UpdateCartAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

class IncreaseCartItemUsecase(
        var store: Store<AppState>,
        var repository: CartRepoImpl,
        dispatchers: AppCoroutineDispatchers
) : ParamUseCase<IncreaseCartItemUsecase.Params>(dispatchers.io) {

    class Params(val itemId: ULong)

    override suspend fun doWork(params: Params) {
        val cartState: CartState = (store.state as AppState).getFeatureState<CartState>()

        /**
         * An id not in the local cart ends the call quietly, with no request.
         */
        val cartItem = cartState.cartItems.values.find { it.id == params.itemId } ?: return

        /**
         * Quantity 2 becomes 3, but the store changes only through the returned cart below.
         */
        val updatedQuantity = cartItem.quantity + 1

        val cart = repository.changeItemQuantity(params.itemId, null, updatedQuantity).getOrThrow()

        store.concurrentDispatch(
                UpdateCartAction(
                        cart.cartInfo,
                        cart.cartError,
                        cart.cartItems
                )
        )
    }
}
