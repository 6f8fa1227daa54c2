/*
 * Fetches the promotion list from the product repository on the io dispatcher; Params carries no
 * data, and getOrThrow unwraps the repository result into the returned list.
 */
package app.commerce.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.ProductRepository
import shop.model.Promotion
import javax.inject.Inject

class GetPromotionsUsecase @Inject constructor(
    private val api: ProductRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetPromotionsUsecase.Params, List<Promotion>>(dispatchers.io) {

    class Params

    override suspend fun doWork(params: Params): List<Promotion> {

        return api.getPromotions().getOrThrow()
    }
}
