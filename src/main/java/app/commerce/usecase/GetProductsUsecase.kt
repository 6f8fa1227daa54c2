/*
 * Loads one page of products, turns each into a card item, and returns them with likes and
 * bookmarks taken from the shared ProductState in the store. The store is written and read in a
 * fixed order: bookmark flags from the response are dispatched first, the action-state use case
 * runs next, and only then is ProductState read, so the overlay sees both.
 */
package app.commerce.usecase

import app.product.applyLikesAndBookmarks
import app.product.toCardItem
import app.state.AppState
import app.store.Store
import checkout2.BookmarksAction
import checkout2.ProductState
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import receipt.ProductRepository
import shop.model.ProductBookmark
import shop.model.ProductItem
import javax.inject.Inject

class GetProductsUsecase @Inject constructor(
    private val api: ProductRepository,
    private val useCase: GetProductActionStateUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetProductsUsecase.Params, PaginatedData<List<ProductItem>>>(dispatchers.io) {

    /**
     * page is sent as the PagedRequest page, and productQuery is passed unchanged to the
     * repository.
     */
    class Params(val page: Int, val productQuery: ProductQueryHolder)

    override suspend fun doWork(params: Params): PaginatedData<List<ProductItem>> {

        val pagedData = api.getProducts(PagedRequest(params.page), params.productQuery).getOrThrow()
        val items = pagedData.data.map { it.toCardItem() }
        val ids = items.map { it.productId }


        store.concurrentDispatch(BookmarksAction(items.map {
            ProductBookmark(it.productId, it.isBookmarked)
        }))
        useCase.execute(GetProductActionStateUsecase.ProductActionParams(ids)).getSuccessValue()


        /**
         * Throws NullPointerException if the store has no state yet, and AssertionError if no
         * ProductState feature is registered.
         */
        val state = store.state!!.features.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        return PaginatedData(
            pagedData.total,
            items.applyLikesAndBookmarks(state.likes, state.bookmarks),
            pagedData.nextPage
        )
    }
}
