/*
 * Holds one order's full detail: payable, paid, shipment, commission and reselling amounts,
 * voucher and discount-code deductions, delivery and payment state, and items both flat and
 * grouped by shipment.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.Address
import calendar.Calendar2

/**
 * Cancelable may be null, or hold a false result with a reason; shipment address, shipment number,
 * reseller note and both item lists may also be null.
 */
data class OrderDetail(
        val id: FID,
        val payablePrice: Money,
        val paidTotal: Money,
        val shipmentPrice: Money,
        val commission: Money,
        val resellingPrice: Money,
        val resellerNote: String?,
        val resellerDeliveryStatus: ResellerDeliveryStatus?,
        val resellerDeliveryStatusDisplayedInfo: DeliveryStatusDisplayedInfo?,
        val paymentStatus: SubscriptionState,
        val createdAt: Calendar2,
        val deliveryAddress: String,
        val voucherAmount: Money,
        val discountCodeAmount: Money,
        val orderItems: List<OrderItem>?,
        val orderItemsGroupedByShipments: List<OrderItemOrderShipment>?,
        val cancelable: ResultWithReason?,
        val shipmentDeliveryAddress: Address?,
        val shipmentNumber: String?,
        val retryPaymentAvailable: Boolean
)
