/*
 * Immutable snapshot of the orders screen, which the actions replace as a whole through copy
 * instead of changing fields in place.
 */
package app.orders.state

import app.order.epoxy.SubscriptionItemView.SubscriptionItem
import me.jallavo.bases.FID
import shop.model.Order
import shop.model.OrderShipment

data class OrdersViewState(
    val nextPage: Int?,
    val endlessLoading: Boolean,
    val loading: Boolean,
    val switchIndex: Int,
    val subscriptionOrderItemId: FID?,
    val subscriptionOrderShipmentId: FID?,
    val resumeOrderItemId: FID,
    val pauseOrderItemId: FID,
    val orders: List<Order>,
    val subscriptionItems: List<SubscriptionItem>,
    val nextDeliveryShipments: List<OrderShipment>,
    val nextDeliveryTotal: Int,
    val deliveredShipments: List<OrderShipment>
)
