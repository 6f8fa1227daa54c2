/*
 * Builds the display model for an order delivery only from values the caller supplies, with no
 * repository call. The date is formatted as text, the status becomes a label, and the status also
 * picks a theme attribute for its color. Date formatting and the two status mappings run
 * independently and are then combined into one OrderDelivery.
 */
package order.usecase

import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.entities.OrderDelivery
import shop.model.DeliveryStatus
import calendar.CalendarDateImpl
import calendar.Calendar2
import calendar.DateFormatter
import calendar.DatePattern
import java.util.Locale

class GetOrderDeliveryUsecase(
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetOrderDeliveryUsecase.Params, OrderDelivery>(dispatchers.io) {

    override suspend fun doWork(params: Params): OrderDelivery {
        // Only CalendarDateImpl can be formatted here, and any other Calendar2 throws
        // IllegalArgumentException. The pattern is rendered in the device's default locale.
        val date = when (val deliveryDate = params.deliveryDate) {
            is CalendarDateImpl -> DateFormatter(
                deliveryDate,
                Locale.getDefault()
            ).format(DatePattern.EEEE_MMM_dd_yyyy)
            else -> throw IllegalArgumentException("illegal type!")
        }
        // The three warehouse statuses share one localized label. Every other status shows the
        // caller's translatedDeliveryStatus.
        val status = when(params.deliveryStatus) {
            DeliveryStatus.WAREHOUSE_PROCESSED -> stringLoader.getString(R.string.order_delivery_status_warehouse)
            DeliveryStatus.WAREHOUSE_REGISTERED_FOR_DELIVERY -> stringLoader.getString(R.string.order_delivery_status_warehouse)
            DeliveryStatus.WAREHOUSE_COMPLETED -> stringLoader.getString(R.string.order_delivery_status_warehouse)
            else -> params.translatedDeliveryStatus
        }
        // This when has no else branch, so a new DeliveryStatus value stops compilation until it
        // is mapped here. The values are R.attr IDs, so the actual color is resolved from the
        // theme and is not stored.
        val statusColor = when(params.deliveryStatus) {
            DeliveryStatus.NEW -> R.attr.generalPrimary300
            DeliveryStatus.WAREHOUSE_PROCESSED -> R.attr.guideV500
            DeliveryStatus.WAREHOUSE_REGISTERED_FOR_DELIVERY -> R.attr.guideV500
            DeliveryStatus.WAREHOUSE_COMPLETED -> R.attr.guideV500
            DeliveryStatus.DELIVERING -> R.attr.guideG400
            DeliveryStatus.DELIVERED -> R.attr.guideG500
            DeliveryStatus.FAILED -> R.attr.brandNeutral500
            DeliveryStatus.PAUSED -> R.attr.brandNeutral500
            DeliveryStatus.CANCELED -> R.attr.guideR500
            DeliveryStatus.RETURNED -> R.attr.guideR500
            DeliveryStatus.REJECTED -> R.attr.guideR500
            DeliveryStatus.UNKNOWN__ -> R.attr.generalSecondary600
        }
        return OrderDelivery(
            deliveryDate = date,
            status = status,
            color = statusColor
        )
    }

    data class Params (
        val deliveryDate: Calendar2,
        val deliveryStatus: DeliveryStatus,
        val translatedDeliveryStatus: String
    )
}
