/*
 * Holds a checkout outcome, including totals and a first-order flag; transaction, cart errors, 3-D
 * Secure redirect and order id may each be null.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.bases.Money

data class CheckoutResult(
        val paymentTransaction: PaymentTransaction?,
        val cartErrors: List<CartError>?,
        val paidTotalWithVoucher: Boolean,
        val totalPaidAmount: Money,
        val redirect3DSecure: String?,
        val orderId:FID?,
        val isFirstOrder: Boolean
)
