/*
 * Summarises one order for listing: payable price and commission, reseller delivery status with
 * its display info, payment state, creation time, delivery address and item count.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import calendar.Calendar2

/**
 * Delivery status, its display info and the shipment-grouped items may each be null.
 */
data class Order(
        val id: FID,
        val payablePrice: Money,
        val commission: Money,
        val resellerDeliveryStatus: ResellerDeliveryStatus?,
        val resellerDeliveryStatusDisplayedInfo: DeliveryStatusDisplayedInfo?,
        val paymentStatus: SubscriptionState,
        val createdAt: Calendar2,
        val deliveryAddress: String,
        val orderItemQuantityCount: Int,
        val orderItemsGroupedByShipments: List<OrderItemOrderShipment>?,
        val retryPaymentAvailable: Boolean
)
