/*
 * Adapts PaymentTransactionFragment.fromResponse into a function object for places that take a
 * reader lambda.
 */
package app.graphql

import app.fragments.PaymentTransactionFragment
import com.apollographql.apollo.api.internal.ResponseReader

object PaymentTransactionFragmentReader : (ResponseReader) -> PaymentTransactionFragment {
  override fun invoke(reader: ResponseReader): PaymentTransactionFragment =
      PaymentTransactionFragment.fromResponse(reader)
}
