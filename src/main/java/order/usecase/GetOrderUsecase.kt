/*
 * Loads one order's detail from OrderRepository. Only in build flavors whose name contains
 * "fedshi", it also attaches the badge text, icon and color that OrderStatusBadgeUsecase derives
 * from the order's reseller delivery status.
 */
package order.usecase

import com.fedshi.res.BuildConfig
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.FID
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.bases.getSuccessValue
import receipt.OrderRepository
import shop.model.OrderDetail

class GetOrderUsecase(
    private val repository: OrderRepository,
    private val statusBadgeUsecase: OrderStatusBadgeUsecase,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<GetOrderUsecase.Params, OrderDetail>(dispatchers.io) {

    class Params(val orderId: FID)

    override suspend fun doWork(params: Params): OrderDetail {
        val order = repository.getOrder(params.orderId).getOrThrow()
        val deliveryStatus = order.resellerDeliveryStatus
        /**
         * This is a substring test, so any flavor name that contains "fedshi" counts, not only an
         * exact match.
         */
        val isFedshiFlavor = BuildConfig.FLAVOR.contains("fedshi")

        /**
         * In other flavors, or when the order has no reseller delivery status, the order is
         * returned exactly as the repository gave it.
         */
        return if (!isFedshiFlavor || deliveryStatus == null) {
            order
        } else {
            val badgeInfo = statusBadgeUsecase.execute(
                OrderStatusBadgeUsecase.Params(deliveryStatus)
            ).getSuccessValue()

            order.copy(resellerDeliveryStatusDisplayedInfo = badgeInfo)
        }
    }
}
