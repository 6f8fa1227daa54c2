/*
 * Immutable order line combining a Variant, several Money amounts, quantity, and delivery and
 * payment scheduling with subscription state.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.FID
import me.jallavo.bases.Money

/**
 * cancelable, pausable and resumable are each a nullable ResultWithReason, and
 * translatedDeliveryStatus is a non-null String set independently of deliveryStatus.
 */
data class OrderItem(
	val id: FID,
	val variant: Variant,
	val price: Money,
	val payablePrice: Money,
	val resellerPrice: Money?,
	val discount: Money?,
	val quantity: Int,
	val duration: Int,
	val deliveryDate: Calendar2?,
	val requestedDays: List<Calendar2>?,
	val deliveryDays: List<OrderShipment>?,
	val isSubscription: Boolean,
	val deliveryStatus: ProcessingStatus?,
	val deliveryAddress: String,
	val translatedDeliveryStatus: String,
	val nextPaymentDate: Calendar2?,
	val nextDelivery: OrderShipment?,
	val nextPaymentRemainedDays: Int?,
	val cancelable: ResultWithReason?,
	val pausable: ResultWithReason?,
	val resumable: ResultWithReason?,
)
