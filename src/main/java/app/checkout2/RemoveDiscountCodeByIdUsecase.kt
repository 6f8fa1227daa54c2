/*
 * Removes one discount from the cart by its numeric id through the cart repository and stores the
 * updated cart with UpdateCartInfoAction. If the result is a failure, getOrThrow throws and the
 * store keeps its previous cart.
 */
package app.checkout2

import app.repository.CartRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.UpdateCartInfoAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.CartRepository

class RemoveDiscountCodeByIdUsecase(
    private val store: Store<AppState>,
    private val repository: CartRepository,
    dispatchers: AppCoroutineDispatchers,
): ParamUseCase<RemoveDiscountCodeByIdUsecase.Params>(dispatchers.io) {

    override suspend fun invoke(params: Params) {
        val result=(repository as CartRepoImpl).removeDiscountCodeById(params.discountId).getOrThrow()
        store.concurrentDispatch(UpdateCartInfoAction(result))
    }

    class Params(
        val discountId:ULong
    )

}
