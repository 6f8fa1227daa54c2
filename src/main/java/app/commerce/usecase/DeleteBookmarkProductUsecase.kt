/*
 * Removes a product's bookmark on the IO dispatcher, unwrapping the repository result and
 * dispatching its value to the app store as a DeleteBookmarkAction.
 */
package app.commerce.usecase

import app.repository.ProductRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.DeleteBookmarkAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.ProductRepository

class DeleteBookmarkProductUsecase(
    private val repository: ProductRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) :
    ParamUseCase<DeleteBookmarkProductUsecase.Params>(dispatchers.io) {
    /**
     * Casting to ProductRepoImpl throws for any other ProductRepository; the store only sees the
     * action once getOrThrow returns a value.
     */
    override suspend fun doWork(params: Params) {
        (repository as ProductRepoImpl).deleteBookmarkProduct(params.productId)
            .getOrThrow().let {
                store.concurrentDispatch(DeleteBookmarkAction(it))
            }
    }

    class Params(val productId: FID)
}
