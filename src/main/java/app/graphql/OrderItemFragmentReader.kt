/*
 * Wraps OrderItemFragment.fromReader as a function object, so it can be passed as a fragment
 * mapper.
 */
package app.graphql

import app.fragments.OrderItemFragment
import com.apollographql.apollo.api.internal.ResponseReader

object OrderItemFragmentReader : (ResponseReader) -> OrderItemFragment {
    override fun invoke(reader: ResponseReader): OrderItemFragment {
        return OrderItemFragment.fromReader(reader)
    }
}
