/*
 * Forwards the reader to OrderShipmentFragment's companion invoke, like OrderShipmentMapper does.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object TotalMapper: (ResponseReader) -> OrderShipmentFragment {
    override fun invoke(reader: ResponseReader) = OrderShipmentFragment.invoke(reader)
}
