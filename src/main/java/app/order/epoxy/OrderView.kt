/*
 * Displays one Order in an inflated layout. Assigning order fills the status, duration, id, item
 * count, address and price, while assigning null leaves the current contents as they are. Four
 * views get OrderClickListener instances told apart by an index, and the owner supplies the three
 * callback properties. The order delegate uses binding, which is declared later, but the delegate
 * only runs on assignment, after construction has initialized binding.
 */
package app.order.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.helpers.ThemeOverlayHelper
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import com.fedshi.res.R
import datetime.Calendar2
import datetime.CalendarDateImpl
import datetime.DateFormatter
import datetime.DatePattern
import me.jallavo.bases.FID
import me.jallavo.order.databinding.KdsKubeOrderBinding
import shop.model.Order
import shop.model.OrderItemOrderShipment
import shop.model.SubscriptionState
import java.util.Locale
import kotlin.properties.Delegates.observable

@SuppressLint("RestrictedApi")
class OrderView @JvmOverloads constructor(
	dontUseThis: Context,
) :
	LinearLayout(ThemeOverlayHelper.createThemeContext(dontUseThis, null, 0, 0), null, DEFAULT_STATE) {

	var order: Order? by observable(null) { _, _, dataModel: Order? ->
		if (dataModel == null) return@observable

		binding.run {
			// The status shows for a retryable payment or for a status of INITIALIZED or
			// PAYMENT_FAILED, and its text and tint are set even when it is hidden. For example,
			// retry false with PAYMENT_FAILED gives the payment-failed text and the guideR500
			// tint, while retry true takes precedence over either status.
			status.setVisible(dataModel.retryPaymentAvailable || dataModel.paymentStatus == SubscriptionState.INITIALIZED || dataModel.paymentStatus == SubscriptionState.PAYMENT_FAILED)
			status.text =
				if (dataModel.retryPaymentAvailable) context.getString(R.string.order_orders_order_status_unpaid) else if (dataModel.paymentStatus == SubscriptionState.INITIALIZED) context.getString(
					R.string.order_orders_order_status_failed
				) else context.getString(R.string.order_orders_order_status_payment_failed)
			status.backgroundTintList = ColorStateList.valueOf(
				context.getStyledColor(
					if (dataModel.retryPaymentAvailable) {
						R.attr.generalPrimary400
					} else {
						R.attr.guideR500
					}
				)
			)

			// The title and value show for any non-empty shipment list, and the icon only for two
			// or more shipments.
			durationTitle.setVisible(!dataModel.orderItemsGroupedByShipments.isNullOrEmpty())
			duration.setVisible(!dataModel.orderItemsGroupedByShipments.isNullOrEmpty())
			durationIcon.setVisible(
				!dataModel.orderItemsGroupedByShipments.isNullOrEmpty()
						&& dataModel.orderItemsGroupedByShipments?.size != 1
			)
			durationTitle.text = context.getString(R.string.duration) + ":"
			// With a null or empty list, duration.text is not reassigned, so it keeps the previous
			// order's text behind the hidden view.
			if (!dataModel.orderItemsGroupedByShipments.isNullOrEmpty()) {
				// Start is the first shipment's delivery date and end is the last one's. With a
				// single shipment the two are the same, so only start is formatted, using
				// MMM_dd_yyyy.
				val startDate: Calendar2 = dataModel.orderItemsGroupedByShipments.let {
					it!![0].deliveryDate
				}
				val endDate: Calendar2 = dataModel.orderItemsGroupedByShipments.let {
					it!![it.size - 1].deliveryDate
				}
				if (dataModel.orderItemsGroupedByShipments?.size == 1) {
					val locale = Locale.getDefault()
					// require throws IllegalArgumentException when a date is not a
					// CalendarDateImpl, so any other Calendar2 type aborts the rest of this bind.
					require(startDate is CalendarDateImpl) { "illegal type!" }
					duration.text = DateFormatter(startDate, locale).format(DatePattern.MMM_dd_yyyy)

				} else {
					val placeholder = context.getString(R.string.order_duration_placeholder)
					val startLocale = Locale.getDefault()
					require(startDate is CalendarDateImpl) { "illegal type!" }
					val start = DateFormatter(startDate, startLocale).format(DatePattern.MMM_dd)
					val endLocale = Locale.getDefault()
					require(endDate is CalendarDateImpl) { "illegal type!" }
					val end = DateFormatter(endDate, endLocale).format(DatePattern.MMM_dd_yyyy)
					duration.text = String.format(placeholder, start, end)

				}

			}
			orderId.text = String.format(
				root.context.getString(R.string.order_id_placeholder),
				dataModel.id.toString()
			)
			// The plural form is chosen by orderItemQuantityCount, and the same count is passed as
			// the string's format argument.
			count.text = context.resources.run {
				getQuantityString(
					R.plurals.product_item_count,
					dataModel.orderItemQuantityCount,
					dataModel.orderItemQuantityCount.toString()
				)
			}
			address.text = String.format(
				context.getString(R.string.delivery_address_x), dataModel.deliveryAddress
			)
			price.text = dataModel.payablePrice.toString()
		}
	}

	/**
	 * getContext() returns the themed context passed to the superclass, so the layout inflates
	 * with that theme and attaches to this view.
	 */
	private val binding = KdsKubeOrderBinding.inflate(LayoutInflater.from(getContext()), this, true)
	var onMoreClickCallback: ((id: FID) -> Unit)? = null
	var onCellClickCallback: ((Fid: FID) -> Unit)? = null
	var onDeliveryDaysClickCallback:
			((List<OrderItemOrderShipment>) ->Unit)? = null

	init {
		// The index selects which click the listener handles
		binding.more.setOnClickListener(OrderClickListener(this, 0))
		binding.root.setOnClickListener(OrderClickListener(this, 1))
		binding.durationIcon.setOnClickListener(OrderClickListener(this, 2))
		binding.duration.setOnClickListener(OrderClickListener(this, 3))

	}

	companion object {
		private const val DEFAULT_STATE = 0
	}
}
