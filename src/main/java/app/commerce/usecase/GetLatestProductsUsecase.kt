/*
 * Loads the five newest products as card items and records their bookmark and like state in the
 * shared app store. It then returns the cards with likes and bookmarks taken from that store. The
 * store is both written and read here, so the BookmarksAction dispatch and the action-state call
 * must come before the ProductState read for the merge to see them.
 */
package app.commerce.usecase

import app.product.ProductCardHelper
import app.repository.ProductRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.BookmarksAction
import checkout2.ProductState
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import shop.model.ProductBookmark
import shop.model.ProductItem

class GetLatestProductsUsecase(
    private val api: ProductRepoImpl,
    private val actionState: GetProductActionStateUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetLatestProductsUsecase.LatestProductsParams, List<ProductItem>>(dispatchers.io) {

    class LatestProductsParams

    override suspend fun doWork(params: LatestProductsParams): List<ProductItem> =  getLatestProducts()

    suspend fun getLatestProducts(): List<ProductItem> {
        // Each repository product is turned into a card item by ProductCardHelper, and a failed
        // fetch is rethrown by getOrThrow.
        val products = api.getLatestProducts(
            PagedRequest(page = 1, pageSize = 5)
        ).getOrThrow().map { ProductCardHelper.toCardItem(it) }

        store.concurrentDispatch(BookmarksAction(products.map {
            ProductBookmark(it.productId, it.isBookmarked)
        }))

        // Runs the action-state use case for the same ids. Its result is not used; only its effect
        // on the store matters.
        products.map { it.productId }
            .apply { GetProductActionStateUsecase.ProductActionParams(this)
                .let { actionState.execute(it).getSuccessValue() } }

        // This fails with a NullPointerException when the store has no state, and with an
        // AssertionError when no ProductState feature is registered.
        val (bookmarks, likes) = store.state!!.features
            .filterIsInstance<ProductState>()
            .firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        return ProductCardHelper.applyLikesAndBookmarks(products, likes, bookmarks)
    }
}
