/*
 * One-shot events for the orders screen, which the actions in this package assign to events
 * wrapped in a Consumable; the sealed hierarchy lets an observer handle each case with an
 * exhaustive when.
 */
package app.orders.state

import app.ui.listeners.JallavoSnackbar
import me.jallavo.bases.FID
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.entities.OrderDelivery

sealed class OrdersViewEvent {
    data class ShowCancellationBottomSheet(val items: List<CheckableItemRow>, val title: String) :
        OrdersViewEvent()

    internal data class CancelSubscription(
        val cancelSubscriptionType: Int,
        val subscriptionOrderItemId: FID?,
        val subscriptionOrderShipmentId: FID?
    ) : OrdersViewEvent()

    /**
     * A caller passing only a message gets an error-styled snackbar, as the pause and resume
     * failure paths do.
     */
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : OrdersViewEvent()
    data class ShowDeliveriesBottomSheet(val deliveries: List<OrderDelivery>) : OrdersViewEvent()
    object Idle : OrdersViewEvent()
}
