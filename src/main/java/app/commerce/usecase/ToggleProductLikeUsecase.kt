/*
 * Flips a like on a product, mirroring the bookmark toggle. It reads the like flag from the
 * store's ProductState, then calls the like or the dislike use case. Any failure from that call is
 * thrown.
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

class ToggleProductLikeUsecase @Inject constructor(
    private val addLike: LikeProductUsecase,
    private val removeLike: DislikeProductUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<ToggleProductLikeUsecase.ToggleProductLikeParams>(dispatchers.io) {
    class ToggleProductLikeParams(val productId: FID)

    override suspend fun doWork(params: ToggleProductLikeParams) {
        val productState = store.state!!.featureState.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        /**
         * A product missing from the likes map is treated as not liked, so toggling it sends a
         * like.
         */
        val isLiked = productState.likes[params.productId]?.isLiked ?: false
        /**
         * When the product is not liked, the negated flag is true and a like is added. Otherwise
         * the like is removed.
         */
        val result = when (isLiked.not()) {
            true -> addLike.execute(LikeProductUsecase.Params(params.productId))
            false -> removeLike.execute(DislikeProductUsecase.Params(params.productId))
        }
        result.getOrThrow()
    }
}
