/*
 * Sends a like for one product to the repository and dispatches the like value that the repository
 * returns to the store as a LikeAction, so the shared state follows the server's answer.
 */
package app.commerce.usecase

import checkout2.LikeAction
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.ProductRepository
import javax.inject.Inject

class LikeProductUsecase @Inject constructor(
    private val api: ProductRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : ParamUseCase<LikeProductUsecase.Params>(dispatchers.io) {

    class Params(val productId: FID)

    override suspend fun doWork(params: Params) {
        val like = api.likeProduct(params.productId).getOrThrow()
        store.concurrentDispatch(LikeAction(like))
    }
}
