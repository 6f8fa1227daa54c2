/*
 * Sends reseller prices for cart items to the repository and returns the cart errors it reports,
 * storing the prices locally only when that list is empty.
 */
package app.cart

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.UpdateResellingPrices
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import shop.model.CartError
import shop.model.CartItemResellerPrice

class SetResellingPricesUsecase(
        val repository: CartRepoImpl,
        val store: Store<AppState>,
        dispatchers: AppCoroutineDispatchers
) : UseCase<SetResellingPricesUsecase.Params, List<CartError>>(dispatchers.io) {

    data class Params(
            val cartItemDetails: List<CartItemResellerPrice> = emptyList()
    )

    override suspend fun doWork(params: Params): List<CartError> {
        /**
         * Callers pass unit prices but the repository gets line totals, so 250 at quantity 3 is
         * sent as 750.
         */
        val items = params.cartItemDetails.map {
            CartItemResellerPrice(
                    it.cartItemID,
                    it.resellingPrice * it.quantity,
                    it.quantity)
        }

        val cartErrors = repository.setResellerPrices(null, items).getOrThrow()

        if (cartErrors.isEmpty()) {
            // The store keeps the per-unit values from params, not the multiplied totals.
            store.concurrentDispatch(UpdateResellingPrices(params.cartItemDetails))
        }

        return cartErrors
    }
}
