/*
 * Joins an order item with one of its shipments. The record carries variant, prices, quantity and
 * dates, the delivery status with its translated text, and subscription payment timing. It also
 * holds the cancel, pause and resume flags for the item.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.FID
import me.jallavo.bases.Money

/**
 * discount, nextPaymentDate, nextDelivery and nextPaymentRemainedDays are nullable, so they can be
 * absent.
 */
data class OrderItemOrderShipment(
    val orderItemID: FID,
    val orderShipmentID: FID,
    val variant: Variant,
    val price: Money,
    val payablePrice: Money,
    val discount: Money?,
    val quantity: Int,
    val duration: Int,
    val deliveryDate: Calendar2,
    val date: Calendar2,
    val isSubscription: Boolean,
    val deliveryStatus: DeliveryStatus,
    val translatedDeliveryStatus: String,
    val nextPaymentDate: Calendar2?,
    val nextDelivery: OrderShipment?,
    val nextPaymentRemainedDays: Int?,
    val isCancelable: Boolean,
    val isPausable: Boolean,
    val isResumable: Boolean
)
