/*
 * Loads one page of bookmarked products and turns the items into card items. It writes the
 * bookmark flags into the shared store twice: once from the raw items, and again from the finished
 * cards. Between those writes it runs the product action state use case for the page's ids. It
 * reads ProductState only after those steps, so the likes and bookmarks applied to the cards come
 * from the store as it stands at that point.
 */
package app.commerce.usecase

import app.state.AppState
import app.store.Store
import checkout2.BookmarksAction
import checkout2.ProductState
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import app.product.ProductCardHelper
import receipt.ProductRepository
import shop.model.ProductBookmark
import shop.model.ProductItem

class GetBookmarksUsecase @Inject constructor(
    private val bookmarkRepository: ProductRepository,
    private val store: Store<AppState>,
    private val getProductActionStateUsecase: GetProductActionStateUsecase,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetBookmarksUsecase.GetBookmarksParams, PaginatedData<List<ProductItem>>>(dispatchers.io) {
    class GetBookmarksParams(val page: Int)

    override suspend fun doWork(params: GetBookmarksParams): PaginatedData<List<ProductItem>> {
        /**
         * The page is destructured into its total count, its items and the next-page marker. Count
         * and next are returned unchanged, and a failed request throws here.
         */
        val (count, items, next) = bookmarkRepository.getBookmarks(PagedRequest(params.page)).getOrThrow()
        val useFinalProducts = items.map { it.id }
        store.concurrentDispatch(BookmarksAction(items.map { ProductBookmark(it.id, it.isBookmarked) }))
        /**
         * The return value is discarded, so this call is made only for what it does.
         */
        getProductActionStateUsecase.execute(GetProductActionStateUsecase.ProductActionParams(useFinalProducts)).getSuccessValue()

        /**
         * A null state fails on the !! operator. A missing ProductState raises an AssertionError
         * instead.
         */
        val productState = store.state!!.featureState.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        val useListForCheckBookmark = items.map { ProductCardHelper.toCardItem(it) }.let {
            ProductCardHelper.applyLikesAndBookmarks(it, productState.likes, productState.bookmarks)
        }

        /**
         * Every returned card is recorded as bookmarked, whatever flag the repository gave it.
         */
        store.concurrentDispatch(BookmarksAction(useListForCheckBookmark.map { ProductBookmark(id = it.productId, isBookmarked = true) }))
        return PaginatedData(count, useListForCheckBookmark, next)
    }
}
