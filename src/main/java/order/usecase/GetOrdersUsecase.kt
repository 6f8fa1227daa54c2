/*
 * Fetches one page of orders from OrderRepository. In flavors whose name contains "fedshi", it
 * runs OrderStatusBadgeUsecase on each order that has a reseller delivery status to fill in its
 * displayed badge info. The page is then rebuilt with the same total and nextPage, so only the
 * order entries change.
 */
package order.usecase

import com.fedshi.res.BuildConfig
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.PagedRequest
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import receipt.OrderRepository
import shop.model.DeliveryStatusDisplayedInfo
import shop.model.Order

class GetOrdersUsecase(
    private val repository: OrderRepository,
    private val statusBadgeUsecase: OrderStatusBadgeUsecase,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetOrdersUsecase.Params, PaginatedData<List<Order>>>(dispatchers.io) {

    class Params(val page: Int)

    override suspend fun doWork(params: Params): PaginatedData<List<Order>> {
        val response = repository
            .getOrders(PagedRequest(params.page))
            .getOrThrow()

        val isFedshiFlavor = BuildConfig.FLAVOR.contains("fedshi")
        /**
         * Other flavors get the repository page untouched.
         */
        if (!isFedshiFlavor) return response

        val updatedItems = response.data.map { order ->
            val status = order.resellerDeliveryStatus ?: return@map order

            // The declared type lets getSuccessValue yield null, and the copy then stores that
            // null as the badge info.
            val displayedInfo: DeliveryStatusDisplayedInfo? =
                statusBadgeUsecase.execute(
                    OrderStatusBadgeUsecase.Params(status)
                ).getSuccessValue()

            order.copy(resellerDeliveryStatusDisplayedInfo = displayedInfo)
        }

        return PaginatedData(
            total = response.total,
            data = updatedItems,
            nextPage = response.nextPage
        )
    }
}
