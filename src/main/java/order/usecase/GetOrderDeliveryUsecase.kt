package order.usecase

import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import me.jallavo.entities.OrderDelivery
import shop.model.DeliveryStatus
import util.CalendarDateImpl
import util.Calendar2
import util.DateFormatter
import util.DatePattern
import java.util.Locale

class GetOrderDeliveryUsecase(
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) : UseCase<GetOrderDeliveryUsecase.Params, OrderDelivery>(dispatchers.io) {

    override suspend fun doWork(params: Params): OrderDelivery {
        // Only CalendarDateImpl can be formatted here; any other Calendar2 type makes doWork throw
        // IllegalArgumentException. The text follows the device default locale.
        val date = when (val deliveryDate = params.deliveryDate) {
            is CalendarDateImpl -> DateFormatter(
                deliveryDate,
                Locale.getDefault()
            ).format(DatePattern.EEEE_MMM_dd_yyyy)
            else -> throw IllegalArgumentException("illegal type!")
        }
        // READY, IN_PROGRESS and ARRIVED all show the same warehouse string; every other status
        // shows the caller-supplied translated text.
        val status = when(params.deliveryStatus) {
            DeliveryStatus.READY -> stringLoader.getString(R.string.order_delivery_status_warehouse)
            DeliveryStatus.IN_PROGRESS -> stringLoader.getString(R.string.order_delivery_status_warehouse)
            DeliveryStatus.ARRIVED -> stringLoader.getString(R.string.order_delivery_status_warehouse)
            else -> params.translatedDeliveryStatus
        }
        // This when has no else branch, so a new DeliveryStatus value will not compile until it
        // gets a colour here. The values are theme attribute ids, not colour ints.
        val statusColor = when(params.deliveryStatus) {
            DeliveryStatus.INITIALIZED -> R.attr.generalPrimary300
            DeliveryStatus.READY -> R.attr.guideV500
            DeliveryStatus.IN_PROGRESS -> R.attr.guideV500
            DeliveryStatus.ARRIVED -> R.attr.guideV500
            DeliveryStatus.DELIVERED -> R.attr.guideG400
            DeliveryStatus.COMPLETED -> R.attr.guideG500
            DeliveryStatus.DISCARDED -> R.attr.brandNeutral500
            DeliveryStatus.PAUSED -> R.attr.brandNeutral500
            DeliveryStatus.CANCELLED -> R.attr.guideR500
            DeliveryStatus.ARCHIVED -> R.attr.guideR500
            DeliveryStatus.CREATED -> R.attr.generalSecondary600
        }
        return OrderDelivery(
            date = date,
            status = status,
            statusColor = statusColor
        )
    }

    data class Params (
        val deliveryDate: Calendar2,
        val deliveryStatus: DeliveryStatus,
        val translatedDeliveryStatus: String
    )
}
