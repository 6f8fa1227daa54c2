/*
 * Loads products recommended for a given product and returns them as card items marked with the
 * likes and bookmarks held in the store's ProductState. Unlike the paged product listing, it
 * dispatches no bookmark flags from the response before reading the store.
 */
package app.commerce.usecase

import app.product.applyLikesAndBookmarks
import app.product.toCardItem
import app.state.AppState
import app.store.Store
import checkout2.ProductState
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import receipt.ProductRepository
import shop.model.ProductItem
import javax.inject.Inject

class GetRecommendationProductUsecase @Inject constructor(
    private val api: ProductRepository,
    private val useCase: GetProductActionStateUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetRecommendationProductUsecase.Params, List<ProductItem>>(dispatchers.io) {

    class Params(val productId: FID)

    override suspend fun doWork(params: Params): List<ProductItem> {
        val items =
            api.getProductRecommendationByProductID(params.productId).getOrThrow().map { it.toCardItem() }
        val ids = items.map { it.productId }
        /**
         * The returned value is discarded; the call must finish before the store is read on the
         * next line.
         */
        useCase.execute(GetProductActionStateUsecase.ProductActionParams(ids)).getSuccessValue()
        /**
         * Throws NullPointerException when the store has no state and AssertionError when no
         * ProductState feature exists.
         */
        val state = store.state!!.features.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        return items.applyLikesAndBookmarks(state.likes, state.bookmarks)
    }
}
