/*
 * Flips the current user's bookmark on a product. It reads the product's present bookmark flag
 * from the ProductState in the shared store, then runs either the add-bookmark or the
 * remove-bookmark use case. A failure from whichever one runs is thrown to the caller.
 */
package app.commerce.usecase

import app.state.AppState
import app.store.Store
import checkout2.ProductState
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

class ToggleProductBookmarkUsecase @Inject constructor(
    private val addBookmark: BookmarkProductUsecase,
    private val removeBookmark: DeleteBookmarkProductUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<ToggleProductBookmarkUsecase.ToggleProductBookmarkParams>(dispatchers.io) {
    class ToggleProductBookmarkParams(val productId: FID)

    override suspend fun doWork(params: ToggleProductBookmarkParams) {
        /**
         * The state lookup throws if the store's state is null or no ProductState is registered.
         */
        val productState = store.state!!.featureState.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        /**
         * A product with no entry in the bookmarks map counts as not bookmarked, so the first
         * toggle adds it.
         */
        val isBookmarked = productState.bookmarks[params.productId]?.isBookmarked ?: false
        /**
         * The branches key on the negated flag, so true means not yet bookmarked and leads to the
         * add call.
         */
        val result = when (isBookmarked.not()) {
            false -> removeBookmark.execute(DeleteBookmarkProductUsecase.Params(params.productId))
            true -> addBookmark.execute(BookmarkProductUsecase.Params(params.productId))
        }
        result.getOrThrow()
    }
}
