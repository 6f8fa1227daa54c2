/*
 * Optionally loads like state for a list of product ids by running GetProductLikesUsecase. It
 * returns nothing and is used only for that effect on the store.
 */
package app.commerce.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow

class GetProductActionStateUsecase(
    private val likes: GetProductLikesUsecase,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<GetProductActionStateUsecase.ProductActionParams>(dispatchers.io) {

    class ProductActionParams (val productIds: List<FID>)

    override suspend fun doWork(params: ProductActionParams) {
        // Likes are only loaded when the build name contains "lys"
        if("exampleProd".contains("lys")) {
            // getOrThrow rethrows a failure from the likes use case, so this use case fails as
            // well.
            likes.execute(
                GetProductLikesUsecase.ProductLikesParams(params.productIds)
            ).getOrThrow()
        }
    }
}
