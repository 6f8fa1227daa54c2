package app.mapping

import api.request.GatewayStatus
import app.fragments.PaymentTransactionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shop.model.PaymentStatus

/** The payment transactions list shows each transaction's gateway status as its payment status. */
@RunWith(RobolectricTestRunner::class)
class PaymentMappersRulesTest {
    private fun transaction(status: GatewayStatus) = PaymentTransactionFragment("PaymentTransaction", 7L, "T7", 12.5, status,
        null, "2026-12-01T10:00:00Z", null, null, null).toPaymentEntity()

    @Test
    fun gatewayStatusesMapToPaymentStatusesAndUnknownOnesReadAsFresh() {
        assertEquals(PaymentStatus.IN_GATEWAY, transaction(GatewayStatus.IN_GATEWAY).status)
        assertEquals(PaymentStatus.FAILED, transaction(GatewayStatus.FAILED).status)
        assertEquals(PaymentStatus.FINALIZED, transaction(GatewayStatus.FINALIZED).status)
        assertEquals(PaymentStatus.INITIALIZED, transaction(GatewayStatus.UNKNOWN__).status)
        // Nothing set on the server stays unset: no update time, order, address or card
        with(transaction(GatewayStatus.INITIALIZED)) {
            assertEquals(7L, id)
            assertNull(updateAt)
            assertNull(order)
            assertNull(instrument)
        }
    }
}
