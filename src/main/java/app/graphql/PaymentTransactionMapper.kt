/*
 * Converts one payment transaction object from a response into the mutation's nested model and
 * leaves the fragment fields to PaymentTransactionFragmentReader. As a plain function object it
 * can be passed wherever a (ResponseReader) -> PaymentTransaction reader is expected.
 */
package app.graphql

import app.fragments.PaymentTransactionFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a RetryFailedPaymentMutation.PaymentTransaction. It reads __typename first, then the
 * PaymentTransactionFragment from the same object.
 */
public object PaymentTransactionMapper : (ResponseReader) -> RetryFailedPaymentMutation.PaymentTransaction  {
  public override fun invoke(reader: ResponseReader): RetryFailedPaymentMutation.PaymentTransaction {
    val __typename = reader.readString(RetryFailedPaymentMutation.PaymentTransaction.RESPONSE_FIELDS[0])!!
    // !! throws NullPointerException if the fragment read returns null, so a transaction is never
    // built without its fragment.
    val paymentTransactionFragment = reader.readFragment<PaymentTransactionFragment>(
        RetryFailedPaymentMutation.PaymentTransaction.Fragments.RESPONSE_FIELDS[0], PaymentTransactionFragmentReader)!!
    val fragments = RetryFailedPaymentMutation.PaymentTransaction.Fragments(paymentTransactionFragment)
    return RetryFailedPaymentMutation.PaymentTransaction(__typename, fragments)
  }
}
