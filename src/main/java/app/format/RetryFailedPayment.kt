/*
 * Immutable result of retrying a failed payment: an optional transaction, total paid, voucher
 * flag, optional redirect string and per-order-item error messages.
 */
package app.format

import me.jallavo.bases.Money
import shop.model.PaymentTransaction

data class RetryFailedPayment(
    val paymentTransaction: PaymentTransaction?,
    val paidTotalWithVoucher: Boolean,
    val totalPaidAmount: Money,
    val redirect3DSecure: String?,
    val errors: List<RetryFailedPaymentError>?,
) {
    data class RetryFailedPaymentError(
        val orderItemID: Long,
        val message: String,
    )
}
