package app.graphql

import kotlin.jvm.internal.Lambda

/**
 * Both __typename and the fragment are required, so either being null throws NullPointerException.
 */
object PayloadMapper : Lambda<CheckoutMultiDeliveryMutation.PaymentTransaction>(1), Function1<r2.n_2, CheckoutMultiDeliveryMutation.PaymentTransaction> {
    override fun invoke(reader: r2.n_2): CheckoutMultiDeliveryMutation.PaymentTransaction {
        val __typename = reader.c(CheckoutMultiDeliveryMutation.PaymentTransaction.RESPONSE_FIELDS[0])!!

        // The fragment is read from PaymentTransactionFragments.RESPONSE_FIELDS[0] through
        // ResultFragmentReader and stored as orderStatus.
        val paymentTransactionFragments = reader.g(CheckoutMultiDeliveryMutation.PaymentTransaction.PaymentTransactionFragments.RESPONSE_FIELDS[0], ResultFragmentReader)!!

        return CheckoutMultiDeliveryMutation.PaymentTransaction(
                        __typename = __typename,
                        paymentTransactionFragments = CheckoutMultiDeliveryMutation.PaymentTransaction.PaymentTransactionFragments(
                                orderStatus = paymentTransactionFragments
                        )
        )
    }
}
