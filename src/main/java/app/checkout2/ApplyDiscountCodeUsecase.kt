/*
 * Applies a discount code through the cart repository on the IO dispatcher, puts the returned cart
 * into the store with UpdateCartInfoAction, and returns the result's message, or an empty string
 * when it is null. A failed result throws from getOrThrow before the store is touched.
 */
package app.checkout2

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.UpdateCartInfoAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.CartRepository

class ApplyDiscountCodeUsecase(
    private val store: Store<AppState>,
    private val repository: CartRepository,
    dispatchers: AppCoroutineDispatchers,
): UseCase<ApplyDiscountCodeUsecase.Params,String>(dispatchers.io) {

    override suspend fun invoke(params: Params):String {
        val result=(repository as CartRepoImpl).applyDiscountCode(params.code).getOrThrow()
        store.concurrentDispatch(UpdateCartInfoAction(result))
        return result.message ?: ""

    }

    class Params(
        val code:String
    )

}
