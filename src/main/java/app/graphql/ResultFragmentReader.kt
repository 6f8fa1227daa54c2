/*
 * Adapts PaymentTransactionFragment.fromResponse into a Function1 and passes its nullable result
 * through unchanged, for APIs that expect reader functions.
 */
package app.graphql

import app.fragments.PaymentTransactionFragment
import com.apollographql.apollo.api.internal.ResponseReader

object ResultFragmentReader: Function1<ResponseReader, PaymentTransactionFragment?> {
  override fun invoke(reader: ResponseReader): PaymentTransactionFragment? = PaymentTransactionFragment.fromResponse(reader)

}
