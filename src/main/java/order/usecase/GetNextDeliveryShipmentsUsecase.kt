/*
 * Fetches one page of shipments that are waiting for their next delivery from the order
 * repository. getOrThrow unwraps the result, so a failure is thrown to the caller.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import shop.model.OrderShipment

class GetNextDeliveryShipmentsUsecase(
    private val orderRepository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetNextDeliveryShipmentsUsecase.Params, PaginatedData<List<OrderShipment>>>(dispatchers.io) {

    override suspend fun doWork(params: Params): PaginatedData<List<OrderShipment>> {
        return orderRepository.getNextDeliveryShipments(
            PagedRequest(params.page, params.pageSize)
        ).getOrThrow()
    }

    /**
     * pageSize falls back to 20 when a caller leaves it out, and both values go into PagedRequest.
     */
    class Params(
        val page: Int,
        val pageSize: Int = 20
    )

}
