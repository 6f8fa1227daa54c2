/*
 * Loads one page of orders from the repository on the IO dispatcher. Each order with a reseller
 * delivery status is copied with a badge from OrderStatusBadgeUsecase, and orders without a status
 * pass through unchanged.
 */
package order.usecase

import app.repository.OrderRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import receipt.OrderRepository
import shop.model.Order

/**
 * Requires gateway to be an OrderRepoImpl. Any other OrderRepository throws ClassCastException when
 * doWork runs.
 */
class GetUpcomingProfitsUsecase(
    private val gateway: OrderRepository,
    val orderStatusBadgeUsecase: OrderStatusBadgeUsecase,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<GetUpcomingProfitsUsecase.GetUpcomingProfitsParams, PaginatedData<List<Order>>>(dispatchers.io) {

    override suspend fun doWork(params: GetUpcomingProfitsParams): PaginatedData<List<Order>> {
        // params.count is passed as the page number. getOrThrow turns a failed result into an
        // exception before any mapping runs.
        val result = (gateway as OrderRepoImpl).getUpcomingProfits(
            PagedRequest(
                page = params.count,
            )
        ).getOrThrow()


        val data: List<Order> = result.data.map { order ->
            if (order.resellerDeliveryStatus == null) order
            else {

                // The badge use case runs once for each order that has a status.
                val profitBadge = orderStatusBadgeUsecase.execute(OrderStatusBadgeUsecase.Params(order.resellerDeliveryStatus)).getSuccessValue()

                order.copy(
                    resellerDeliveryStatusDisplayedInfo = profitBadge,
                )
            }
        }

        // total and nextPage are copied from the repository result. The list keeps the size and
        // order of result.data.
        return PaginatedData(result.total, data, result.nextPage)
    }

    class GetUpcomingProfitsParams(val count: Int)
}
