package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object PaymentGatewayReader : (ResponseReader) -> PaymentTransaction {
  override operator fun invoke(reader: ResponseReader): PaymentTransaction {
    val __typename = reader.readString(PaymentTransaction.FIELDS[0])!!
    // A null fragment result throws, so receiptItemFragment is always set once reading succeeds.
    val fragments = reader.readFragment(PaymentTransaction.Fragments.FIELDS[0], ReceiptItemReaderMapper)!!
    return PaymentTransaction(
        __typename = __typename,
        fragments = PaymentTransaction.Fragments(
            receiptItemFragment = fragments
        )
    )
  }
}
