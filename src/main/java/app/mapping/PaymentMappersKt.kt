/*
 * Turns a payment transaction fragment into the PaymentTransaction model by converting the amount
 * and dates, collapsing the gateway status, and reusing toPaymentModel and toAddress for the
 * attached order and address.
 */
package app.mapping

import api.request.GatewayStatus
import app.fragments.PaymentTransactionFragment
import app.productrecommendation.toAddress
import shop.model.Instrument
import shop.model.PaymentStatus
import shop.model.PaymentTransaction

/**
 * The nested order, address and instrument are
 * null whenever their fragments are absent.
 */
fun PaymentTransactionFragment.toPaymentEntity(): PaymentTransaction {
    // updatedAt may be absent, while createdAt is converted without a check. The Instrument fields
    // are passed by position, so they must match its constructor order.
    return PaymentTransaction(
        id = this.iD.toLong(),
        referenceID = this.referenceID,
        amount = this.amount.toMoney(),
        status = when (this.status) {
            // Only IN_GATEWAY, FAILED and FINALIZED are matched; any other GatewayStatus, unknown
            // values included, falls to INITIALIZED.
            GatewayStatus.IN_GATEWAY -> PaymentStatus.IN_GATEWAY
            GatewayStatus.FAILED -> PaymentStatus.FAILED
            GatewayStatus.FINALIZED -> PaymentStatus.FINALIZED
            else -> PaymentStatus.INITIALIZED
        },
        updateAt = this.updatedAt?.toDateFormatter(),
        createdAt = this.createdAt.toDateFormatter(),
        order = this.order?.fragments?.orderFragment?.toPaymentModel() ,
        address = this.deliveryAddress?.fragments?.addressFragment?.toAddress(),
        instrument = this.instrument?.fragments?.instrumentFragment?.let { fragment ->
            Instrument(
                fragment.issuer,
                fragment.issuerCountry,
                fragment.type,
                fragment.scheme,
                fragment.last4,
                fragment.cardType
            )
        },
    )
}
