/*
 * Loads discount codes for a set of ids and option values on the io dispatcher and keeps only
 * codes that have a description. doWork calls getDiscounts, which passes both lists to the
 * repository unchanged.
 */
package app.commerce.usecase

import app.repository.ProductRepoImpl
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.DiscountCode


class GetDiscountsByVariantUsecase(

    private val api: ProductRepoImpl,
    store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers

) : UseCase<GetDiscountsByVariantUsecase.DiscountsParams, List<DiscountCode>>(dispatchers.io) {

class DiscountsParams (
        val ids: List<FID>,
        val options: List<ULong>,
    )

    override suspend fun doWork(params: DiscountsParams): List<DiscountCode> = getDiscounts(params)

    /**
     * getOrThrow rethrows a failed result before any filtering happens. For example, three codes
     * where one has a null description give two.
     */
    suspend fun getDiscounts(params: DiscountsParams): List<DiscountCode> = api
        .getDiscountsByVariantId(params.ids, params.options)
        .getOrThrow()
        .filter { it.description != null }
}
