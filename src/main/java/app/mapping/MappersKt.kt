/*
 * Converts generated API fragments and enums for orders, order items, shipments and payment states
 * into the shop.model types, plus two mappings from model enums back to request enums. Enum values
 * are translated by when expressions. The fragment mappers unwrap nested fragments from their
 * fragments holders and convert money and date fields through toMoney and toDateFormatter. An
 * order maps its grouped shipments through toItemModel, which maps its next delivery through
 * toSubOrderModel, and an order item maps its shipments through that same function.
 * toSubOrderModel builds its nested OrderItem inline with nextDelivery set to null, so the chain
 * between items and shipments stops after one level.
 */
package app.mapping

import api.request.ApprovalStatus as ApprovalStatus2
import api.request.CancelReasonEnum
import api.request.OrderItemDeliveryStatus
import api.request.OrderPaymentStatus
import api.request.OrderShipmentDeliveryStatus
import api.request.RefundTypeEnum
import api.request.OrderStatus as StatusKey
import app.fragments.DeliveryStatusDisplayFragment
import app.fragments.OrderFragment
import app.fragments.OrderItemFragment
import app.fragments.OrderItemOrderShipmentFragment
import app.fragments.OrderShipmentFragment
import app.fragments.ResultWithReasonFragment
import me.jallavo.bases.Money
import shop.model.ApprovalStatus
import shop.model.CancelOrderItemReason
import shop.model.DeliveryStatus
import shop.model.ProcessingStatus
import shop.model.Order
import shop.model.OrderItem
import shop.model.OrderItemOrderShipment
import shop.model.OrderShipment
import shop.model.OrderStatus
import shop.model.ResellerDeliveryStatus
import shop.model.ResultWithReason
import shop.model.SubscriptionState

/**
 * The when has no else, so adding a constant to OrderItemDeliveryStatus fails compilation until it is mapped
 * here. The same holds for the other mappings below that have no else branch.
 */
private fun OrderItemDeliveryStatus.toProcessingState(): ProcessingStatus {
    return when (this) {
        OrderItemDeliveryStatus.NEW -> ProcessingStatus.NEW
        OrderItemDeliveryStatus.PROCESSING -> ProcessingStatus.PROCESSING
        OrderItemDeliveryStatus.COMPLETED -> ProcessingStatus.COMPLETED
        OrderItemDeliveryStatus.CANCELLED -> ProcessingStatus.CANCELLED
        OrderItemDeliveryStatus.PAUSED -> ProcessingStatus.PAUSED

        OrderItemDeliveryStatus.UNKNOWN__ -> ProcessingStatus.UNKNOWN__
    }
}

/**
 * Each constant maps to the same-named DeliveryStatus; there is no else, so new OrderShipmentDeliveryStatus
 * values must be added here to compile.
 */
fun OrderShipmentDeliveryStatus.toDeliveryState(): DeliveryStatus {
    return when (this) {
        OrderShipmentDeliveryStatus.NEW -> DeliveryStatus.NEW
        OrderShipmentDeliveryStatus.WAREHOUSE_PROCESSED -> DeliveryStatus.WAREHOUSE_PROCESSED
        OrderShipmentDeliveryStatus.WAREHOUSE_REGISTERED_FOR_DELIVERY -> DeliveryStatus.WAREHOUSE_REGISTERED_FOR_DELIVERY
        OrderShipmentDeliveryStatus.WAREHOUSE_COMPLETED -> DeliveryStatus.WAREHOUSE_COMPLETED
        OrderShipmentDeliveryStatus.DELIVERING -> DeliveryStatus.DELIVERING
        OrderShipmentDeliveryStatus.DELIVERED -> DeliveryStatus.DELIVERED
        OrderShipmentDeliveryStatus.CANCELED -> DeliveryStatus.CANCELED
        OrderShipmentDeliveryStatus.RETURNED -> DeliveryStatus.RETURNED
        OrderShipmentDeliveryStatus.FAILED -> DeliveryStatus.FAILED
        OrderShipmentDeliveryStatus.REJECTED -> DeliveryStatus.REJECTED
        OrderShipmentDeliveryStatus.PAUSED -> DeliveryStatus.PAUSED
        OrderShipmentDeliveryStatus.UNKNOWN__ -> DeliveryStatus.UNKNOWN__
    }
}

/**
 * Payment states map by matching name into SubscriptionState, so the order's paymentStatus in
 * toPaymentModel is carried in the subscription enum, with UNKNOWN__ kept as UNKNOWN__.
 */
fun OrderPaymentStatus.toPaymentState(): SubscriptionState {
    return when (this) {
        OrderPaymentStatus.INITIALIZED -> SubscriptionState.INITIALIZED
        OrderPaymentStatus.PAYMENT_FAILED -> SubscriptionState.PAYMENT_FAILED
        OrderPaymentStatus.PAYMENT_COMPLETED -> SubscriptionState.PAYMENT_COMPLETED
        OrderPaymentStatus.SUBSCRIPTION_PRICE_APPROVAL -> SubscriptionState.SUBSCRIPTION_PRICE_APPROVAL
        OrderPaymentStatus.SUBSCRIPTION_PAYMENT_FAILED -> SubscriptionState.SUBSCRIPTION_PAYMENT_FAILED
        OrderPaymentStatus.RENEW_FAILED_VARIANT_NOT_AVAILABLE -> SubscriptionState.RENEW_FAILED_VARIANT_NOT_AVAILABLE
        OrderPaymentStatus.UNKNOWN__ -> SubscriptionState.UNKNOWN__
    }
}

/**
 * This maps in the other direction, from the model back to the request enum, and it has an else.
 * Any CancelReason not listed, including one added later, becomes CancelReasonEnum.UNKNOWN__ and
 * does not stop compilation.
 */
fun CancelOrderItemReason.CancelReason.toCancelReason(): CancelReasonEnum {
    return when (this) {
        CancelOrderItemReason.CancelReason.I_WILL_NOT_BE_HOME -> CancelReasonEnum.I_WILL_NOT_BE_HOME
        CancelOrderItemReason.CancelReason.OTHER -> CancelReasonEnum.OTHER
        CancelOrderItemReason.CancelReason.MEALS_NOT_MEETING_EXPECTATIONS -> CancelReasonEnum.MEALS_NOT_MEETING_EXPECTATIONS
        CancelOrderItemReason.CancelReason.ORDER_CREATED_BY_ACCIDENT -> CancelReasonEnum.ORDER_CREATED_BY_ACCIDENT
        else -> CancelReasonEnum.UNKNOWN__
    }
}

/**
 * Also falls back through else: any refund method other than VOUCHER or CASH is sent as
 * RefundTypeEnum.UNKNOWN__.
 */
fun CancelOrderItemReason.RefundMethod.toPaymentKind(): RefundTypeEnum {
    return when (this) {
        CancelOrderItemReason.RefundMethod.VOUCHER -> RefundTypeEnum.VOUCHER
        CancelOrderItemReason.RefundMethod.CASH -> RefundTypeEnum.CASH
        else -> RefundTypeEnum.UNKNOWN__
    }
}

fun ApprovalStatus2.toApprovalStatus(): ApprovalStatus {
    return when (this) {
        ApprovalStatus2.PENDING_APPROVAL -> ApprovalStatus.PENDING_APPROVAL
        ApprovalStatus2.APPROVED -> ApprovalStatus.APPROVED
        ApprovalStatus2.REJECTED -> ApprovalStatus.REJECTED
        ApprovalStatus2.FAILED -> ApprovalStatus.FAILED
        // The generated UNKNOWN__ lands on ApprovalStatus.UNKNOWN, whose name differs, so a search
        // for UNKNOWN__ alone misses this case.
        ApprovalStatus2.UNKNOWN__ -> ApprovalStatus.UNKNOWN
    }
}

fun ResultWithReasonFragment.toGeoPoint(): ResultWithReason {
    // Copies result and reason field for field with no conversion. Every cancelable, pausable,
    // resumable and changeable value built in toSubOrderModel and toOrderModel passes through this
    // call.
    return ResultWithReason(
        result = this.result,
        reason = this.reason
    )
}

fun DeliveryStatusDisplayFragment.toStatusInfo(): ResellerDeliveryStatus {
    // translatedValue is copied unchanged beside the mapped status.
    return ResellerDeliveryStatus(
        status = when (this.key) {
            // key is the generated OrderStatus, imported as StatusKey so it does not clash with
            // shop.model.OrderStatus, and each key maps to the model constant of the same name.
            StatusKey.PENDING -> OrderStatus.PENDING
            StatusKey.DELIVERING -> OrderStatus.DELIVERING
            StatusKey.DELIVERED -> OrderStatus.DELIVERED
            StatusKey.CANCELED -> OrderStatus.CANCELED
            StatusKey.RETURNED -> OrderStatus.RETURNED
            StatusKey.FAILED -> OrderStatus.FAILED
            StatusKey.REJECTED -> OrderStatus.REJECTED
            StatusKey.PAUSED -> OrderStatus.PAUSED
            StatusKey.PAID_OUT -> OrderStatus.PAID_OUT
            StatusKey.MIXED -> OrderStatus.MIXED
            // As in the approval mapping, the generated UNKNOWN__ becomes a model constant named
            // UNKNOWN.
            StatusKey.UNKNOWN__ -> OrderStatus.UNKNOWN
        },
        translatedValue = this.translatedValue
    )
}

fun OrderFragment.toPaymentModel(): Order {
    val order = this
    val id = order.iD
    val total = order.payablePrice.toMoney()
    // A missing commission becomes Money(0.0) rather than null, so Order always receives a
    // commission value.
    val commission = order.commission?.toMoney() ?: Money(0.0)
    val subscriptionState = order.paymentStatus.toPaymentState()
    val createdAt = order.createdAt.toDateFormatter()
    val address = order.deliveryAddress
    // Counts units, not lines: items with quantities 2 and 3 give 5. A null item list gives 0
    // through the elvis operator, and an empty list gives 0 from sumOf.
    val allItems = order.orderItems?.sumOf { it.quantity } ?: 0
    // Each grouped entry is mapped with toItemModel. The result stays null, not an empty list,
    // when the grouping is absent.
    val itemShipments = order.orderItemsGroupedByShipments?.map { item -> item.fragments.orderItemOrderShipmentFragment.toItemModel() }
    // Null when any link of the deliveryStatusDisplay fragment chain is null.
    val deliveryStatusDisplay = order.deliveryStatusDisplay?.fragments?.deliveryStatusDisplayFragment?.toStatusInfo()
    // A null retry flag is read as false.
    val canContinuePayment = order.retryPaymentAvailable ?: false

    // The unnamed null fills the parameter of Order in that position. Kotlin accepts it only while
    // every named argument before it also sits in its declared position, so reordering those
    // arguments stops compilation.
    return Order(
        id = id,
        payablePrice = total,
        commission = commission,
        resellerDeliveryStatus = deliveryStatusDisplay,
        null,
        paymentStatus = subscriptionState,
        createdAt = createdAt,
        deliveryAddress = address,
        orderItemQuantityCount = allItems,
        orderItemsGroupedByShipments = itemShipments,
        retryPaymentAvailable = canContinuePayment
    )
}

/**
 * Unlike the nested item in toSubOrderModel, the cancel, pause and resume fields here are copied
 * as given from isCancelable, isPausable and isResumable, not built with toGeoPoint.
 */
fun OrderItemOrderShipmentFragment.toItemModel(): OrderItemOrderShipment {
    val orderItem = this
    val orderItemId = orderItem.orderItemID
    val orderShipmentId = orderItem.orderShipmentID
    val variant = orderItem.variant.fragments.variantWithProductFragment.toVariantGroupWithCard()
    val price = orderItem.price.toMoney()
    val totalPrice = orderItem.payablePrice.toMoney()
    // Only discount is optional among the money fields; price and payablePrice are converted
    // without a null check.
    val discountValue = orderItem.discount?.toMoney()
    val quantity = orderItem.quantity
    val duration = orderItem.duration
    val deliveryDate = orderItem.deliveryDate.toDateFormatter()
    val date = orderItem.date.toDateFormatter()
    val isSubscription = orderItem.isSubscription
    // Mapped with no safe call, so this fragment's status must be present, while nextPaymentDate
    // below may be null.
    val deliveryStatus = orderItem.deliveryStatus.toDeliveryState()
    val translatedDeliveryStatus = orderItem.translatedDeliveryStatus
    val nextPaymentDate = orderItem.nextPaymentDate?.toDateFormatter()
    // Goes one level into toSubOrderModel; null when the next delivery or its shipment fragment is
    // absent.
    val nextDelivery = orderItem.nextDelivery?.fragments?.orderShipmentFragment?.toSubOrderModel()
    val nextPaymentRemainedDays = orderItem.nextPaymentRemainedDays
    val isCancelable = orderItem.isCancelable
    val isPausable = orderItem.isPausable
    val isResumable = orderItem.isResumable

    return OrderItemOrderShipment(
        orderItemID = orderItemId,
        orderShipmentID = orderShipmentId,
        variant = variant,
        price = price,
        payablePrice = totalPrice,
        discount = discountValue,
        quantity = quantity,
        duration = duration,
        deliveryDate = deliveryDate,
        date = date,
        isSubscription = isSubscription,
        deliveryStatus = deliveryStatus,
        translatedDeliveryStatus = translatedDeliveryStatus,
        nextPaymentDate = nextPaymentDate,
        nextDelivery = nextDelivery,
        nextPaymentRemainedDays = nextPaymentRemainedDays,
        isCancelable = isCancelable,
        isPausable = isPausable,
        isResumable = isResumable,
    )
}

/**
 * The shipment's own id, status, dates and address are read without null checks, while the nested
 * orderItem and every flag chain are optional.
 */
fun OrderShipmentFragment.toSubOrderModel(): OrderShipment {
    val shipment = this
    val shipmentId = shipment.iD
    val deliveryStatus = shipment.deliveryStatus.toDeliveryState()
    val shipmentTranslatedDeliveryStatus = shipment.translatedDeliveryStatus
    val deliveryDate = shipment.deliveryDate.toDateFormatter()
    val deliveryAddressName = shipment.deliveryAddress
    val shipmentDate = shipment.date.toDateFormatter()
    val orderItem = shipment.orderItem
    // Builds the OrderItem inline instead of calling toOrderModel. nextDelivery, requestedDays and
    // deliveryDays are set to null and deliveryAddress is empty, so no shipment list or further
    // shipment is nested inside the item.
    val orderItemModel = orderItem?.let { item ->
        val itemId = item.iD
        val variant = item.variant.fragments.variantWithProductFragment.toVariantGroupWithCard()
        val price = item.price.toMoney()
        val payablePrice = item.payablePrice.toMoney()
        val resellerPrice = item.resellerPrice?.toMoney()
        val discount = item.discount?.toMoney()
        val quantity = item.quantity
        val duration = item.duration
        val isSubscription = item.isSubscription
        // The nested item uses the OrderItemDeliveryStatus mapping and may be null, while the shipment's own
        // status above is mapped through OrderShipmentDeliveryStatus without a null check.
        val itemDeliveryStatus = item.deliveryStatus?.toProcessingState()
        val translatedDeliveryStatus = item.translatedDeliveryStatus
        val deliveryDate = item.deliveryDate?.toDateFormatter()
        val nextPaymentDate = item.nextPaymentDate?.toDateFormatter()
        // A missing remaining-days count becomes 0, the same default that toOrderModel uses.
        val nextPaymentRemainedDays = item.nextPaymentRemainedDays ?: 0
        val pausable = item.pausable?.fragments?.resultWithReasonFragment?.toGeoPoint()
        val resumable = item.resumable?.fragments?.resultWithReasonFragment?.toGeoPoint()
        val cancelable = item.cancelable?.fragments?.resultWithReasonFragment?.toGeoPoint()

        OrderItem(
            id = itemId,
            variant = variant,
            price = price,
            payablePrice = payablePrice,
            resellerPrice = resellerPrice,
            discount = discount,
            quantity = quantity,
            duration = duration,
            deliveryDate = deliveryDate,
            requestedDays = null,
            deliveryDays = null,
            isSubscription = isSubscription,
            deliveryStatus = itemDeliveryStatus,
            deliveryAddress = "",
            translatedDeliveryStatus = translatedDeliveryStatus,
            nextPaymentDate = nextPaymentDate,
            nextDelivery = null,
            nextPaymentRemainedDays = nextPaymentRemainedDays,
            cancelable = cancelable,
            pausable = pausable,
            resumable = resumable
        )
    }
    // Each is null when the shipment lacks that fragment, and both use the same toGeoPoint
    // conversion as the item flags.
    val changeable = shipment.changeable?.fragments?.resultWithReasonFragment?.toGeoPoint()
    val cancelable = shipment.cancelable?.fragments?.resultWithReasonFragment?.toGeoPoint()

    return OrderShipment(
        id = shipmentId,
        deliveryStatus = deliveryStatus,
        translatedDeliveryStatus = shipmentTranslatedDeliveryStatus,
        deliveryDate = deliveryDate,
        deliveryAddress = deliveryAddressName,
        date = shipmentDate,
        orderItem = orderItemModel,
        cancelable = cancelable,
        changeable = changeable
    )
}

/**
 * run, with and the cast change nothing in the conversion. Because run and with are inline, the
 * return inside the with block returns from toOrderModel itself.
 */
fun OrderItemFragment.toOrderModel(): OrderItem = this.run {
    val fragment = this
    with (fragment as OrderItemFragment) {
        val itemId = id
        // Inside with, the variant on the right is the fragment's property, because a local val is
        // not in scope in its own initializer.
        val variant = variant.fragments.variantWithProductFragment.toVariantGroupWithCard()
        val price = this.price.toMoney()
        val payablePrice = this.payablePrice.toMoney()
        val resellerPrice = this.resellerPrice?.toMoney()
        val discount = this.discount?.toMoney()
        val quantity = this.quantity
        val duration = this.duration
        val isSubscription = this.isSubscription
        val deliveryDate = this.deliveryDate?.toDateFormatter()
        // These plain dates go to requestedDays, while selectedDeliveryDays below holds mapped
        // shipments and goes to deliveryDays, so the two names are crossed on purpose in the call.
        val deliveryDays = this.deliveryDays?.map { it.toDateFormatter() }
        val orderShipments = this.orderShipments
        val selectedDeliveryDays = orderShipments?.map { it.fragments.orderShipmentFragment.toSubOrderModel() }
        val deliveryStatus = this.deliveryStatus?.toProcessingState()
        // Takes the address of the first shipment only. With shipments at indexes 0 to 2 the
        // result is shipment 0's address, and a null or empty list yields an empty string;
        // isNullOrEmpty also smart-casts the list so indexing compiles.
        val deliveryAddressName = if (orderShipments.isNullOrEmpty()) "" else orderShipments[0].fragments.orderShipmentFragment.deliveryAddress
        val translatedDeliveryStatus = this.translatedDeliveryStatus
        val nextPaymentDate = this.nextPaymentDate?.toDateFormatter()
        val nextDelivery = this.nextDelivery?.fragments?.orderShipmentFragment?.toSubOrderModel()
        // A missing remaining-days count becomes 0, so OrderItem never receives null for it.
        val nextPaymentRemainedDays = this.nextPaymentRemainedDays ?: 0
        val cancelable = this.cancelable?.fragments?.resultWithReasonFragment?.toGeoPoint()
        val pausable = this.pausable?.fragments?.resultWithReasonFragment?.toGeoPoint()
        val resumable = this.resumable?.fragments?.resultWithReasonFragment?.toGeoPoint()

        // Arguments are named, so listing them in a different order from OrderItem's declaration
        // has no effect.
        return OrderItem(
            id = itemId,
            variant = variant,
            price = price,
            quantity = quantity,
            discount = discount,
            deliveryDate = deliveryDate,
            payablePrice = payablePrice,
            duration = duration,
            requestedDays = deliveryDays,
            deliveryDays = selectedDeliveryDays,
            isSubscription = isSubscription,
            deliveryStatus = deliveryStatus,
            deliveryAddress = deliveryAddressName,
            translatedDeliveryStatus = translatedDeliveryStatus,
            nextPaymentDate = nextPaymentDate,
            nextDelivery = nextDelivery,
            nextPaymentRemainedDays = nextPaymentRemainedDays,
            cancelable = cancelable,
            pausable = pausable,
            resumable = resumable,
            resellerPrice = resellerPrice
        )
    }
}
