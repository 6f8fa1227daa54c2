/*
 * Renders one order shipment as a row and forwards its change-delivery and cancel taps to
 * callbacks supplied by the caller. Assigning orderShipment is the only entry point: its setter
 * pushes every field into the inflated binding. The click listeners installed in init read that
 * same stored shipment back when tapped. A shipment must therefore be assigned before either
 * button is tapped. The callbacks can be set or replaced at any time, since each click looks them
 * up again.
 */
package app.order.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.calendar.Calendar2
import app.calendar.CalendarDateImpl
import app.calendar.DateFormatter
import app.calendar.DatePattern
import app.ui.helpers.withTheme
import androidx.core.view.isVisible
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.order.databinding.KdsKubeOrderShipmentBinding
import shop.model.DeliveryStatus
import shop.model.OrderShipment
import shop.model.ResultWithReason
import java.util.Locale

@SuppressLint("RestrictedApi")
class OrderShipmentView(dontUseThis: Context) : LinearLayout(
    dontUseThis.withTheme(null, 0, 0), null, 0
) {
    /**
     * Inflated with this view as parent and attached at once, so the layout's children sit inside
     * this LinearLayout and resolve resources through the context passed to the superclass.
     */
    private val binding: KdsKubeOrderShipmentBinding =
        KdsKubeOrderShipmentBinding.inflate(LayoutInflater.from(context), this, true)

    var orderShipment: OrderShipment? = null
        set(shipment) {
            field = shipment
            // Only a non-null shipment updates the views; assigning null stores it but leaves the
            // previous shipment's text on screen.
            shipment?.apply {
                // Delivered shipments show the delivered-at line and hide both actions. Any other
                // status, null included, does the reverse.
                binding.deliveredAt.isVisible = deliveryStatus == DeliveryStatus.DELIVERED
                binding.cancel.isVisible = deliveryStatus != DeliveryStatus.DELIVERED
                binding.changeDelivery.isVisible = deliveryStatus != DeliveryStatus.DELIVERED
                binding.name.text = orderItem?.variant?.productCard?.name
                binding.address.text =
                    String.format(
                        context.getString(R.string.delivery_address_x),
                        deliveryAddress
                    )

                if (orderItem?.isSubscription == true) {
                    binding.subscription.text = context.getString(R.string.subscription)
                } else {
                    binding.subscription.text = context.getString(R.string.one_time)
                }

                val locale = Locale.getDefault()
                // The formatter supports only CalendarDateImpl instances
                if (deliveryDate !is CalendarDateImpl) {
                    // The views set above are already updated when this throws, so a date of
                    // another type leaves a partly bound row.
                    throw IllegalArgumentException("illegal type!")
                }
                binding.nextDeliveryDate.text =
                    DateFormatter(deliveryDate, locale).format(DatePattern.EEEE_MMM_dd_yyyy)

                binding.deliveredAt.text = String.format(
                    context.getString(R.string.delivered_at_placeholder),
                    deliveryDate.monthName(),
                    deliveryDate.dayOfMonth().toString()
                )

                // A false result only dims the button: it stays clickable, and the click still
                // hands changeable to the callback, which can act on its reason. A null result
                // counts as allowed here, as it does for cancelable below.
                if (changeable?.result == false) {
                    binding.changeDelivery.alpha = 0.5f
                } else {
                    binding.changeDelivery.alpha = 1.0f
                }

                if (cancelable?.result == false) {
                    binding.cancel.alpha = 0.5f
                } else {
                    binding.cancel.alpha = 1.0f
                }
            }
        }

    var onExchangeClickCallback: ((orderId: FID, orderItemId: FID, date: Calendar2, reason: ResultWithReason) -> Unit)? =
        null
    var onCancelClickCallback: ((orderId: FID, orderItemId: FID, reason: ResultWithReason) -> Unit)? =
        null

    init {
        binding.changeDelivery.setOnClickListener {
            onExchangeClickCallback?.invoke(
                orderShipment!!.id!!,
                orderShipment!!.orderItem!!.id,
                orderShipment!!.deliveryDate,
                orderShipment!!.changeable!!
            )
        }
        binding.cancel.setOnClickListener {
            onCancelClickCallback?.invoke(
                orderShipment!!.id!!,
                orderShipment!!.orderItem!!.id,
                orderShipment!!.cancelable!!,
            )
        }
    }
}
