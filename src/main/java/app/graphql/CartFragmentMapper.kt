package app.graphql

import app.fragments.PaymentTransactionFragment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds a PaymentTransactionOperation.PaymentTransaction. It reads __typename first, then the
 * PaymentTransactionFragment from the same object.
 */
public object CartFragmentMapper : (ResponseReader) -> PaymentTransactionOperation.PaymentTransaction  {
  public override fun invoke(reader: ResponseReader): PaymentTransactionOperation.PaymentTransaction {
    val __typename = reader.readString(PaymentTransactionOperation.PaymentTransaction.RESPONSE_FIELDS[0])!!
    // Both reads use !!, so a null __typename or fragment throws instead of producing a partial
    // result.
    val paymentTransactionFragment = reader.readFragment<PaymentTransactionFragment>(
        PaymentTransactionOperation.PaymentTransaction.Fragments.FIELDS[0], PaymentTransactionFragmentMapper)!!
    val fragments = PaymentTransactionOperation.PaymentTransaction.Fragments(paymentTransactionFragment)
    return PaymentTransactionOperation.PaymentTransaction(__typename, fragments)
  }
}
