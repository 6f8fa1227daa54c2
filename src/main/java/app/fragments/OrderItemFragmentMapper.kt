/*
 * Exposes OrderItemFragment.fromReader as a function object that can be passed as a reader mapper.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

public object OrderItemFragmentMapper : (ResponseReader) -> OrderItemFragment {
    override fun invoke(reader: ResponseReader): OrderItemFragment = OrderItemFragment.fromReader(reader)
}
