/*
 * Passes the reader straight to OrderFragment's companion invoke, as a function value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object FeeMapper: (ResponseReader) -> OrderFragment {
    override fun invoke(reader: ResponseReader) = OrderFragment.invoke(reader)
}
