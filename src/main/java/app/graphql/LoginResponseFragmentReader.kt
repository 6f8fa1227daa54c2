/*
 * Wraps PaymentTransactionFragment.fromResponse as a function object for callers that expect a
 * (ResponseReader) -> value reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.PaymentTransactionFragment

object LoginResponseFragmentReader : (ResponseReader) -> PaymentTransactionFragment {
    override fun invoke(reader: ResponseReader): PaymentTransactionFragment =
        PaymentTransactionFragment.fromResponse(reader)
}
