/*
 * Reads reseller prices for the cart from the repository, turns each into a per-unit price using
 * the quantity held in the store, and dispatches that list to the store.
 */
package app.cart

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.CartState
import checkout2.UpdateResellingPrices
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import shop.model.CartItemResellerPrice

class GetResellingPricesUsecase(
        val repository: CartRepoImpl,
        val store: Store<AppState>,
        dispatchers: AppCoroutineDispatchers
) : ParamUseCase<GetResellingPricesUsecase.Params>(dispatchers.io) {

    class Params

    override suspend fun doWork(params: Params) {

        val cartFeatureState: CartState = (store.state as AppState).getFeatureState<CartState>()

        val resellerPrices = repository.getResellerPrices(null).getOrThrow()

        val updatedItems = resellerPrices.map {
            val cartItem = cartFeatureState.cartItems.values.find { cartItem -> cartItem.id == it.cartItemID }
            // An item missing from the local cart counts as quantity 1, so its price passes
            // through undivided.
            val quantity = cartItem?.quantity ?: 1
            // Unsigned integer division truncates, so a total of 751 over quantity 3 gives a unit
            // price of 250.
            CartItemResellerPrice(it.cartItemID, it.resellerPrice / quantity.toULong(), quantity.toULong())
        }

        store.concurrentDispatch(UpdateResellingPrices(updatedItems))

    }
}
