/*
 * Asks the order repository to move the next delivery of one item in a shipment to a new date, or
 * pass null, through the UseCase base built on dispatchers.io. getOrThrow turns a failed result
 * into a thrown exception.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import calendar.Calendar2

class ChangeNextDeliveryDayUsecase(
    private val orderRepository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<ChangeNextDeliveryDayUsecase.Params, Boolean>(dispatchers.io) {

    override suspend fun doWork(params: Params): Boolean {
        return orderRepository.changeNextDeliveryDay(
            params.orderShipmentID,
            params.orderItemID,
            params.nextDeliveryDate
        ).getOrThrow()
    }

    class Params(
        val orderShipmentID: FID,
        val orderItemID: FID,
        val nextDeliveryDate: Calendar2?
    )

}
