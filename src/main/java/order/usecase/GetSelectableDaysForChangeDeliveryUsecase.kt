/*
 * Asks OrderRepository which shipping dates can be picked when changing delivery for one item of
 * an order shipment. It passes the shipment id, then the item id, and unwraps the result with
 * getOrThrow.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import shop.model.AvailableShippingDates

class GetSelectableDaysForChangeDeliveryUsecase(
    private val repository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<GetSelectableDaysForChangeDeliveryUsecase.Params, List<AvailableShippingDates>>(dispatchers.io) {

    class Params(val orderShipmentId: FID, val orderItemId: FID)

    override suspend fun doWork(params: Params): List<AvailableShippingDates> {
        return repository
            .getSelectableDaysForChangeDelivery(params.orderShipmentId, params.orderItemId)
            .getOrThrow()
    }
}
