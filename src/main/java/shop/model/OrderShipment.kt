/*
 * A single shipment with its status, dates and delivery address. It also has an optional order
 * item and optional cancel and change results, each with a reason.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.FID

data class OrderShipment(
    val id: FID,
    val deliveryStatus: DeliveryStatus,
    val translatedDeliveryStatus: String,
    val deliveryDate: Calendar2,
    val deliveryAddress: String,
    val date: Calendar2,
    val orderItem: OrderItem?,
    val cancelable: ResultWithReason?,
    val changeable: ResultWithReason?
)
