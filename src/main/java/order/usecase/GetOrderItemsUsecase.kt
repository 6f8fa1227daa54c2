/*
 * Fetches one page of order items from the order repository, optionally narrowed by order and by
 * refundability. getOrThrow unwraps the result, so a failure is thrown.
 */
package order.usecase

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.OrderRepository
import shop.model.OrderItem

class GetOrderItemsUsecase(
    private val orderRepository: OrderRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetOrderItemsUsecase.Params, PaginatedData<List<OrderItem>>>(dispatchers.io) {

    override suspend fun doWork(params: Params): PaginatedData<List<OrderItem>> {
        return orderRepository.getOrderItems(
            PagedRequest(params.page),
            params.orderId,
            params.refundable
        ).getOrThrow()
    }

    /**
     * orderId and refundable default to null and are passed through unchanged. The page size is
     * left to PagedRequest.
     */
    class Params(
        val page: Int,
        val orderId: FID? = null,
        val refundable: Boolean? = null
    )

}
