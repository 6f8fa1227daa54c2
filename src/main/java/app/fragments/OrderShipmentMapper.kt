/*
 * Forwards the reader to OrderShipmentFragment's companion invoke, as a function value.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object OrderShipmentMapper: (ResponseReader) -> OrderShipmentFragment {
    override fun invoke(reader: ResponseReader) =
        OrderShipmentFragment.invoke(reader)
}
