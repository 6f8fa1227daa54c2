/*
 * Resolves each shipment item into an order delivery through the delivery use case, one suspended
 * call per item, then emits one event that opens the deliveries bottom sheet.
 */
package app.orders.state

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.entities.OrderDelivery
import me.jallavo.order.ui.order.OrdersViewModel
import order.usecase.GetOrderDeliveryUsecase
import shop.model.OrderItemOrderShipment

internal suspend fun OrdersViewModel.onDurationButtonClicked(items: List<OrderItemOrderShipment>?) {
    val deliveries = mutableListOf<OrderDelivery>()
    items?.forEach { item ->
        val delivery = getOrderDeliveryUsecase.execute(
            GetOrderDeliveryUsecase.Params(item.deliveryDate, item.deliveryStatus, item.translatedDeliveryStatus)
        )
        // Failed lookups are dropped without notice, so the sheet may list fewer deliveries than
        // items; null or empty items still emits an empty list.
        if (delivery is Result.Success) {
            deliveries.add(delivery.data)
        }
    }
    events.value = Consumable(OrdersViewEvent.ShowDeliveriesBottomSheet(deliveries))
}
