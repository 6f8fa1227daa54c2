/*
 * Looks up the refund type for a single order item by its ID in the order repository. When the
 * repository result is a failure, it throws instead of returning.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.RefundType
import receipt.OrderRepository

class GetOrderItemRefundTypeUsecase(
    private val orderRepository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetOrderItemRefundTypeUsecase.Params, RefundType>(dispatchers.io) {

    override suspend fun doWork(params: Params): RefundType {
        return orderRepository.getOrderItemRefundType(
            params.orderItemId
        ).getOrThrow()
    }
    class Params(
        val orderItemId: FID,
    )
}
