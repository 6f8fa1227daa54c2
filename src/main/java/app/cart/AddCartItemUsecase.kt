/*
 * Adds one unit of a product variant to the cart through CartRepository, then dispatches the
 * returned cart info, error and items to the app store as an UpdateCartAction.
 */
package app.cart

import app.state.AppState
import app.store.Store
import checkout2.UpdateCartAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.CartRepository
import calendar.Calendar2

class AddCartItemUsecase(
    private val store: Store<AppState>,
    private val cartRepository: CartRepository,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<AddCartItemUsecase.Params>(dispatchers.io) {
    override suspend fun doWork(params: Params) {
        // Quantity is fixed at 1 and the string argument is empty; toULong reinterprets the Long's
        // bits, so -1 becomes 18446744073709551615.
        cartRepository.addItem(params.variantID, params.variantPriceID.toULong(), "", 1, params.orderShipments).getOrThrow()
            .run {
                store.concurrentDispatch(UpdateCartAction(cartInfo, cartError, cartItems))
            }
    }

    data class Params(
        val variantID: FID,
        val variantPriceID: Long,
        val orderShipments: List<Calendar2>
    )
}
