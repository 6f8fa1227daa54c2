/*
 * Bookmarks a product on the IO dispatcher: the repository call's result is unwrapped and, if that
 * succeeds, its value is dispatched to the app store as a Bookmark action.
 */
package app.commerce.usecase

import app.repository.ProductRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.Bookmark
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.ProductRepository

class BookmarkProductUsecase(
    private val repository: ProductRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<BookmarkProductUsecase.Params>(dispatchers.io) {
    /**
     * The cast requires the injected repository to be a ProductRepoImpl; any other implementation
     * throws here, before any dispatch.
     */
    override suspend fun doWork(params: Params) {
        (repository as ProductRepoImpl).bookmarkProduct(params.productId)
            .getOrThrow().let {
                store.concurrentDispatch(Bookmark(it))
            }
    }

    class Params(val productId: FID)
}
