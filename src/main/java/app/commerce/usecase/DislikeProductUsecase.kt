/*
 * Dislikes a product on the IO dispatcher and passes the unwrapped repository value to the store
 * as the like field of a DislikeAction.
 */
package app.commerce.usecase

import app.repository.ProductRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.DislikeAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.ProductRepository

class DislikeProductUsecase(
    private val repository: ProductRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<DislikeProductUsecase.Params>(dispatchers.io) {
    /**
     * The repository must be a ProductRepoImpl for the cast to succeed; if getOrThrow throws, the
     * dispatch is skipped.
     */
    override suspend fun doWork(params: Params) {
        (repository as ProductRepoImpl).dislikeProduct(params.productId)
            .getOrThrow().let {
                store.concurrentDispatch(DislikeAction(like = it))
            }
    }

    class Params(val productId: FID)
}
