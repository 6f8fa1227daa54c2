/*
 * Asks the repository to remove every item from the cart and dispatches the returned cart's info,
 * errors and items to the store; it reads no local state first, and a failed result throws before
 * any dispatch.
 */
package app.cart

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.UpdateCartAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

class RemoveAllCartItemsUsecase(
    var store: Store<AppState>,
    var repository: CartRepoImpl,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<RemoveAllCartItemsUsecase.Params>(dispatchers.io) {

    class Params

    override suspend fun doWork(params: Params) {
        val cart = repository.removeAllItems(null).getOrThrow()

        store.concurrentDispatch(
            UpdateCartAction(
                cart.cartInfo,
                cart.cartError,
                cart.cartItems
            )
        )
    }
}
