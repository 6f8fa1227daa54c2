/*
 * Fetches one page of delivered shipments from the order repository through the UseCase base built
 * on dispatchers.io. getOrThrow unwraps the result, so a failure is thrown to the caller.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import shop.model.OrderShipment

class GetDeliveredShipmentsUsecase(
    private val orderRepository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetDeliveredShipmentsUsecase.Params, PaginatedData<List<OrderShipment>>>(dispatchers.io) {

    override suspend fun doWork(params: Params): PaginatedData<List<OrderShipment>> {
        // Only the page number is set here, and the page size is left to PagedRequest.
        return orderRepository.getDeliveredShipments(
            PagedRequest(params.page)
        ).getOrThrow()
    }

    class Params(
        val page: Int
    )

}
