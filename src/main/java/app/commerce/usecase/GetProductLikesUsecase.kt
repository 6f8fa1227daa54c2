/*
 * Fetches like data for a list of product ids on the io dispatcher and publishes it to the shared
 * app store as a LikesAction.
 */
package app.commerce.usecase

import app.repository.ProductRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.LikesAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

class GetProductLikesUsecase(
    private val api: ProductRepoImpl,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers

) : ParamUseCase<GetProductLikesUsecase.ProductLikesParams>(dispatchers.io) {
    class ProductLikesParams(val productIds: List<FID>)

    override suspend fun doWork(params: ProductLikesParams) {
        /**
         * getOrThrow rethrows before the dispatch, so a failed fetch leaves the store unchanged by
         * this call.
         */
        api.getLikes(params.productIds).getOrThrow()
            .let { store.concurrentDispatch(LikesAction(it)) }
    }
}
