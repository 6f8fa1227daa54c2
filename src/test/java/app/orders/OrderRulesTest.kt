/*
 * Builds order fragments and enum values by hand and checks what the mapping functions return,
 * with no screen or server involved. The order() helper fixes the id, price, payment status and
 * address, and varies only the item quantities and the commission. That way each assertion
 * isolates one mapping rule.
 */
package app.orders

import api.request.ApprovalStatus as ApiApprovalStatus
import api.request.CancelReasonEnum
import api.request.OrderPaymentStatus
import api.request.RefundTypeEnum
import app.fragments.OrderFragment
import app.mapping.toApprovalStatus
import app.mapping.toCancelReason
import app.mapping.toPaymentKind
import app.mapping.toPaymentModel
import me.jallavo.bases.FID
import me.jallavo.bases.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shop.model.ApprovalStatus
import shop.model.CancelOrderItemReason
import shop.model.SubscriptionState

/** The rules the order mappers apply to what the server sends and to what the app sends back. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    private fun order(items: List<Int>?, commission: Double?) = OrderFragment(
        "Order", FID("O1"), 42.5, commission, null, OrderPaymentStatus.PAYMENT_COMPLETED, "2026-12-01T10:00:00Z",
        "Main street 1", items?.mapIndexed { i, q -> OrderFragment.OrderItem("OrderItem", FID("I$i"), q) }, null, null
    )

    @Test
    fun anOrderCountsItsPiecesAndReadsMissingValuesAsZeroOrFalse() {
        // Quantities 2 and 3 add up to 5 pieces. A null commission maps to Money(0.0).
        val order = order(listOf(2, 3), null).toPaymentModel()
        assertEquals(5, order.orderItemQuantityCount)
        assertEquals(Money(0.0), order.commission)
        assertEquals(Money(42.5), order.payablePrice)
        assertEquals(SubscriptionState.PAYMENT_COMPLETED, order.paymentStatus)
        // A completed payment offers no retry and has no shipment groups.
        assertFalse(order.retryPaymentAvailable)
        assertNull(order.orderItemsGroupedByShipments)
        // With no items the count is 0, whether or not a commission is set.
        assertEquals(0, order(null, 1.0).toPaymentModel().orderItemQuantityCount)
    }

    @Test
    fun approvalsCancelReasonsAndRefundsMapBetweenAppAndServer() {
        assertEquals(ApprovalStatus.APPROVED, ApiApprovalStatus.APPROVED.toApprovalStatus())
        // The server's unknown value maps to the app's UNKNOWN.
        assertEquals(ApprovalStatus.UNKNOWN, ApiApprovalStatus.UNKNOWN__.toApprovalStatus())
        assertEquals(CancelReasonEnum.I_WILL_NOT_BE_HOME, CancelOrderItemReason.CancelReason.I_WILL_NOT_BE_HOME.toCancelReason())
        assertEquals(CancelReasonEnum.OTHER, CancelOrderItemReason.CancelReason.OTHER.toCancelReason())
        // Refund methods are sent back to the server as the RefundTypeEnum of the same name.
        assertEquals(RefundTypeEnum.CASH, CancelOrderItemReason.RefundMethod.CASH.toPaymentKind())
        assertEquals(RefundTypeEnum.VOUCHER, CancelOrderItemReason.RefundMethod.VOUCHER.toPaymentKind())
    }
}
