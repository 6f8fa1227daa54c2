/*
 * Removes the discount code through the cart repository on the io dispatcher, then dispatches the
 * cart data it returns to the AppState store as an UpdateCartInfoAction.
 */
package app.checkout2

import checkout2.UpdateCartInfoAction
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.CartRepository

class RemoveDiscountCodeUsecase(private val store: Store<AppState>, private val gateway: CartRepository, dispatchers: AppCoroutineDispatchers) : ParamUseCase<RemoveDiscountCodeUsecase.Params>(dispatchers.io) {

    class Params

    override suspend fun doWork(params: Params) {
        // If getOrThrow throws, the dispatch below is never reached and this use case leaves the
        // store untouched.
        val result = gateway.removeDiscountCode().getOrThrow()
        store.concurrentDispatch(UpdateCartInfoAction(result))
    }

}
