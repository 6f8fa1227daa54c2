/*
 * Reads a GetPaymentTransactionsQuery.PaymentTransaction by taking the __typename first, then the
 * fragment through ReceiptItemReaderMapper, and wraps the result in the Fragments holder.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentGatewayReader : (ResponseReader) -> GetPaymentTransactionsQuery.PaymentTransaction {
  override operator fun invoke(reader: ResponseReader): GetPaymentTransactionsQuery.PaymentTransaction {
    // A missing __typename throws NullPointerException before the fragment is read.
    val __typename = reader.readString(GetPaymentTransactionsQuery.PaymentTransaction.FIELDS[0])!!
    // A null fragment result throws, so paymentTransactionFragment is always set once reading succeeds.
    val fragments = reader.readFragment(GetPaymentTransactionsQuery.PaymentTransaction.Fragments.FIELDS[0], ReceiptItemReaderMapper)!!
    return GetPaymentTransactionsQuery.PaymentTransaction(
        __typename = __typename,
        fragments = GetPaymentTransactionsQuery.PaymentTransaction.Fragments(
            paymentTransactionFragment = fragments
        )
    )
  }
}
