/*
 * Loads a product by id and returns it with its like fields replaced by those held in the app
 * store. The product fetch and a likes request for the same id run concurrently. The product's
 * bookmark flag is then dispatched to the store before the store's ProductState is read for like
 * data.
 */
package app.commerce.usecase

import checkout2.Bookmark
import checkout2.ProductState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import shop.model.Product
import shop.model.ProductBookmark
import app.store.Store
import receipt.ProductRepository
import app.state.AppState

class ProductUsecase(
    private val repository: ProductRepository,
    private val productSource: GetProductLikesUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<ProductUsecase.Params, Product>(dispatchers.io) {

    override suspend fun doWork(params: Params): Product {
        val product = coroutineScope {
            // getOrThrow makes a failed product fetch throw, which fails the whole scope.
            val product = async { repository.getProductById(params.productId).getOrThrow() }
            // coroutineScope does not return until this child also finishes, so doWork waits for
            // the likes request even though its result is discarded here.
            launch {
                productSource.execute(
                    GetProductLikesUsecase.ProductLikesParams(listOf(params.productId))
                ).getSuccessValue()
            }
            product.await()
        }

        store.concurrentDispatch(
            Bookmark(
                ProductBookmark(
                    params.productId,
                    product.isBookmarked
                )
            )
        )

        // Uses the first ProductState among the feature states and throws an AssertionError when
        // there is none.
        val productState = (store.state!!.featureState.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer"))

        val likeState = productState.likes[product.id]
        // Store like data, when present for this id, overrides the count and liked flag from the
        // fetched product.
        return if (likeState != null) {
            product.copy(likeCount = likeState.likeCount, isLiked = likeState.isLiked)
        } else {
            product
        }
    }


    class Params(val productId: FID)
}
