/*
 * Looks up the refund type for the chosen items of one order shipment. It passes the shipment id
 * and item ids to OrderRepository and unwraps the result with getOrThrow.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.RefundType
import receipt.OrderRepository

class GetOrderShipmentRefundTypeUsecase(
    private val repository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<GetOrderShipmentRefundTypeUsecase.Params, RefundType>(dispatchers.io) {

    class Params(val shipmentId: FID,val itemIds: List<FID>)

    override suspend fun doWork(params: Params): RefundType {
        return repository.getOrderShipmentRefundType(params.shipmentId,params.itemIds).getOrThrow()
    }
}
