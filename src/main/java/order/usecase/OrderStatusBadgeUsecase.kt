/*
 * Turns a reseller delivery status into the label, icon and color shown as its badge. The label is
 * the status's translated text, or a localized unknown-status string when that text is empty. The
 * icon and color start from defaults, and each recognised status overrides one or both.
 */
package order.usecase

import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UseCase
import shop.model.DeliveryStatusDisplayedInfo
import shop.model.ResellerDeliveryStatus

class OrderStatusBadgeUsecase(
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
) :
    UseCase<OrderStatusBadgeUsecase.Params, DeliveryStatusDisplayedInfo>(dispatchers.io) {

    class Params(val order: ResellerDeliveryStatus)

    override suspend fun doWork(params: Params): DeliveryStatusDisplayedInfo {
        val translatedValue =
            params.order.translatedValue.ifEmpty { stringLoader.getString3(R.string.reseller_order_status_unknown) }

        /**
         * These defaults stay unless a branch replaces them: waiting and rejected keep this color,
         * and unknown keeps the triangle icon.
         */
        var textColor = R.attr.generalSecondary600
        var icon = R.drawable.ic_exclamation_triangle

        @Suppress("KotlinConstantConditions")
        when (ResellerDeliveryStatus.Status.values().find { it.name == params.order.status.name } ?: ResellerDeliveryStatus.Status.UNKNOWN) {
            ResellerDeliveryStatus.Status.WAITING_FOR_ADMIN_CONFIRMATION -> {
                icon = R.drawable.ic_clock_nine
            }

            ResellerDeliveryStatus.Status.READY_TO_SHIP -> {
                icon = R.drawable.ic_box
                textColor = R.attr.guideG500
            }

            ResellerDeliveryStatus.Status.ON_THE_WAY -> {
                icon = R.drawable.ic_truck
                textColor = R.attr.guideG400
            }

            ResellerDeliveryStatus.Status.DELIVERED -> {
                icon = R.drawable.ic_money_bill
                textColor = R.attr.generalPrimary300
            }

            ResellerDeliveryStatus.Status.RETURNED -> {
                icon = R.drawable.ic_reject
                textColor = R.attr.guideR500
            }

            // Canceled shares the returned badge, with the same reject icon and red color.
            ResellerDeliveryStatus.Status.CANCELED -> {
                icon = R.drawable.ic_reject
                textColor = R.attr.guideR500
            }

            ResellerDeliveryStatus.Status.REFUNDED -> {
                icon = R.drawable.ic_refund
                textColor = R.attr.guideR500
            }

            ResellerDeliveryStatus.Status.REJECTED -> {
                icon = R.drawable.ic_pause
            }

            ResellerDeliveryStatus.Status.UNKNOWN -> {
                textColor = R.attr.brandNeutral700
            }
        }

        /**
         * Resource ids are returned unresolved, and colorResId holds a theme attribute id, not a
         * color value.
         */
        return DeliveryStatusDisplayedInfo(
            translatedValue = translatedValue,
            iconResID = icon,
            colorResId = textColor
        )
    }
}
