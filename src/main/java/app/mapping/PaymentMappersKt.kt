package app.mapping

import api.request.PaymentTransactionStatus
import app.fragments.PaymentTransactionFragment
import app.productrecommendation.toAddress
import shop.model.Instrument
import shop.model.PaymentStatus
import shop.model.PaymentTransaction

/**
 * gatewayStatus is always null from this mapping, and the nested order, address and instrument are
 * null whenever their fragments are absent.
 */
fun PaymentTransactionFragment.toPaymentEntity(): PaymentTransaction {
    return PaymentTransaction(
        id = this.id.toLong(),
        referenceId = this.referenceId,
        amount = this.amount.toMoney(),
        status = when (this.status) {
            // Only these three statuses carry over; any other value, including unknown ones,
            // becomes INITIALIZED, so an unrecognised status reads as a fresh payment.
            PaymentTransactionStatus.IN_GATEWAY -> PaymentStatus.IN_GATEWAY
            PaymentTransactionStatus.FAILED -> PaymentStatus.FAILED
            PaymentTransactionStatus.FINALIZED -> PaymentStatus.FINALIZED
            else -> PaymentStatus.INITIALIZED
        },
        updatedAt = this.updatedAt?.toDateFormatter(),
        createdAt = this.createdAt.toDateFormatter(),
        order = this.order?.fragments?.orderFragment?.toPaymentModel() ,
        address = this.deliveryAddress?.fragments?.addressFragment?.toAddress(),
        instrument = this.instrument?.fragments?.instrumentFragment?.let { fragment ->
            Instrument(
                fragment.id,
                fragment.type,
                fragment.title,
                fragment.cardNumber,
                fragment.bankName,
                fragment.logo
            )
        },
        gatewayStatus = null
    )
}
