/*
 * Fetches the dates on which a product can be shipped between two calendar points. It passes its
 * parameters to the shipment repository and unwraps the result, so a repository failure surfaces
 * as a thrown exception.
 */
package app.commerce.usecase

import calendar.Calendar2
import javax.inject.Inject
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import repository.ShipmentRepository
import shop.model.AvailableShippingDates

class GetAvailableShipping @Inject constructor(
    private val shippingService: ShipmentRepository,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetAvailableShipping.GetAvailableShippingParams, List<AvailableShippingDates>>(dispatchers.io) {
    class GetAvailableShippingParams(
        val productId: FID,
        val totalAmount: Long,
        val region: String? = null,
        val origin: Calendar2,
        val destination: Calendar2
    )

    override suspend fun doWork(params: GetAvailableShippingParams): List<AvailableShippingDates> {
        /**
         * The parameters are passed under the repository's own argument names: totalAmount goes in
         * as cartItemId and region as cartHash. Kotlin's toULong keeps the bits, so an amount of
         * -1 arrives as 18446744073709551615.
         */
        return shippingService.getAvailableShippingDates(
            fid = params.productId,
            cartItemId = params.totalAmount.toULong(),
            cartHash = params.region,
            from = params.origin,
            to = params.destination
        ).getOrThrow()
    }
}
