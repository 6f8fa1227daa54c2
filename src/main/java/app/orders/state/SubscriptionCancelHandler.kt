/*
 * Prepares the cancellation choices for a subscription item. It records the item id and the
 * next-shipment id in the view model state. It then posts either a snackbar event or a
 * bottom-sheet event that carries checkable rows and a description.
 */
package app.orders.state

import app.order.epoxy.SubscriptionItemView
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.order.ui.order.OrdersFragment
import shop.model.OrderShipment

class SubscriptionCancelHandler(
    private val fragment: OrdersFragment,
) : Function1<SubscriptionItemView.SubscriptionItem, Unit> {

    override fun invoke(item: SubscriptionItemView.SubscriptionItem) {
        val target = fragment.viewModel
        val current: OrdersViewState = target.state.value
        // The ids are stored before anything else, so they stay set even when no sheet is shown.
        target.state.value = current.copy(
            subscriptionOrderItemId = item.orderItemId,
            subscriptionOrderShipmentId = item.nextDelivery?.id
        )

        val next: OrderShipment? = item.nextDelivery
        val list: MutableList<CheckableItemRow> =
            mutableListOf<CheckableItemRow>()
        if (item.cancelable?.result == true) {
            // Row ids are the ordinal of the OrderFilter value, as text.
            val key = OrdersFragment.OrderFilter.SUBSCRIPTION
            val row: CheckableItemRow =
                CheckableItemRow(key.ordinal.toString(), target.stringLoader.getString(R.string.cancel_subscription))
            list.add(row)
        }
        if (next?.cancelable?.result == true) {
            val key = OrdersFragment.OrderFilter.NEXT_DELIVERY

            // The placeholder receives the month name and the day joined by a space, for example
            // the month name followed by 5 for the fifth.
            val value: String = String.format(
                target.stringLoader.getString(R.string.cancel_next_delivery_placeholder),
                "${next.deliveryDate.monthName()} ${next.deliveryDate.day()}"
            )
            val row = CheckableItemRow(key.ordinal.toString(), value,
                checked = true
            )
            list.add(row)
        }

        // When no option can be cancelled, only the subscription's own reason is shown, and
        // nothing at all when that reason is null or blank.
        if (list.isEmpty()) {
            val reason: String? = item.cancelable?.reason
            if (!reason.isNullOrBlank()) {
                val event = JallavoSnackbar.SnackbarType.MESSAGE
                target.events.post(Consumable(OrdersViewEvent.ShowSnackBar(reason, event)))
            }
            return
        }

        // The combined description is used only when both rows exist; a list holding only the
        // next-delivery row still gets cancellation_desc.
        val desc: String = if (item.cancelable?.result == true) {
            if (next?.cancelable?.result == true) {
                target.stringLoader.getString(R.string.cancellation_with_next_delivery_desc)
            } else {
                target.stringLoader.getString(R.string.cancellation_desc)
            }
        } else {
            target.stringLoader.getString(R.string.cancellation_desc)
        }

        val sheet = OrdersViewEvent.ShowCancellationBottomSheet(items = list, title = desc)
        target.events.post(Consumable(sheet))
    }
}
