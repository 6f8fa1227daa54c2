/*
 * Exposes PaymentTransactionFragment.fromResponse as a function object, so it can be passed where
 * a ResponseReader mapper is expected.
 */
package app.graphql

import app.fragments.PaymentTransactionFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ReceiptItemReaderMapper : (ResponseReader) -> PaymentTransactionFragment {
  override fun invoke(reader: ResponseReader) = PaymentTransactionFragment.fromResponse(reader)
}
