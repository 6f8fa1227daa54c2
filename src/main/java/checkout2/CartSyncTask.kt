/*
 * Lets a prioritized sync run refresh the cart by executing GetCartUsecase with default params, at
 * medium priority.
 */
package checkout2

import app.base.PrioritizedSource
import app.cart.GetCartUsecase

class CartSyncTask(
    private val getCartUsecase: GetCartUsecase
) : PrioritizedSource {
    override suspend fun sync() {
        getCartUsecase.execute(GetCartUsecase.Params())
    }

    override fun priority(): PrioritizedSource.Priority = PrioritizedSource.Priority.MEDIUM
}
