/*
 * Reads a payment transaction from a checkout mutation response. It reads the __typename first,
 * then the fragment through PaymentTransactionFragmentReader. The two values are returned together
 * in a PaymentTransaction and its Fragments holder.
 */
package app.graphql

import kotlin.jvm.internal.Lambda
import com.apollographql.apollo.api.internal.ResponseReader

object PayloadMapper : Lambda<CheckoutMultiDeliveryMutation.PaymentTransaction>(1), Function1<ResponseReader, CheckoutMultiDeliveryMutation.PaymentTransaction> {
    override fun invoke(reader: ResponseReader): CheckoutMultiDeliveryMutation.PaymentTransaction {
        val __typename = reader.readString(CheckoutMultiDeliveryMutation.PaymentTransaction.RESPONSE_FIELDS[0])!!

        // Both reads use !!, so a response missing either the typename or the fragment throws
        // NullPointerException rather than giving back a partial transaction.
        val paymentTransactionFragments = reader.readFragment(CheckoutMultiDeliveryMutation.PaymentTransaction.Fragments.RESPONSE_FIELDS[0], PaymentTransactionFragmentReader)!!

        return CheckoutMultiDeliveryMutation.PaymentTransaction(
                        typename = __typename,
                        fragments = CheckoutMultiDeliveryMutation.PaymentTransaction.Fragments(
                                paymentTransactionFragment = paymentTransactionFragments
                        )
        )
    }
}
