/*
 * Loads the cart from the repository on the IO dispatcher and copies its info, errors and items
 * into the store's cart state. It keeps the cart items reference from before the request and
 * checks it afterwards, so a cart written meanwhile by another dispatch wins. A failed request
 * dispatches a load state and rethrows.
 */
package app.cart

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.CartState
import checkout2.UpdateCartAction
import checkout2.UpdateStateAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.LoadState
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.Result

class GetCartUsecase(
    val repository: CartRepoImpl,
    val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<GetCartUsecase.Params>(dispatchers.io) {

    class Params
    override suspend fun doWork(params: Params) {
        store.concurrentDispatch(UpdateStateAction(LoadState.Idle))
        // A cart change answered while this load is under way is newer than its answer, and stays.
        val itemsBefore = store.state!!.getFeatureState<CartState>().cartItems

        var cart = when (val result = repository.getCart(null)) {
            is Result.Success -> result.data
            is Result.Failure -> {
                store.concurrentDispatch(UpdateStateAction(LoadState.Loading))
                throw result.exception
            }
        }

        // Compares by reference, so any replacement of the items map during the request, even with
        // equal contents, drops this answer without dispatching anything.
        if (store.state!!.getFeatureState<CartState>().cartItems !== itemsBefore) return

        if (cart != null) {
            store.concurrentDispatch(
                UpdateCartAction(
                    cart.cartInfo,
                    cart.cartError,
                    cart.cartItems
                )
            )
        } else {
            // No cart: dispatch empty error and item lists
            store.concurrentDispatch(UpdateCartAction(null, emptyList(), emptyList()))
        }
    }
}
