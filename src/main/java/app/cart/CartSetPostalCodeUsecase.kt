/*
 * Sends a postal code to the cart repository, then uses the returned cart data to update the app
 * store.
 */
package app.cart

import app.state.AppState
import app.store.Store
import checkout2.EmptyAction
import checkout2.UpdateCartAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.CartRepository

class CartSetPostalCodeUsecase(
    private val cartRepository: CartRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<CartSetPostalCodeUsecase.CartSetPostalCodeParams>(dispatchers.io) {
    override suspend fun doWork(params: CartSetPostalCodeParams) {
        cartRepository.setCartPostalCode(params.postalCode).getOrThrow()
            .run {
                // EmptyAction goes out before the UpdateCartAction, and each uses
                // concurrentDispatch; both come from the single repository result.
                store.concurrentDispatch(EmptyAction)
                store.concurrentDispatch(UpdateCartAction(cartInfo, cartError, cartItems))
            }
    }

    class CartSetPostalCodeParams(val postalCode: String)
}
