/*
 * Exposes OrderShipmentFragment.invoke as a function object for callers that expect a
 * reader-to-fragment mapper.
 */
package app.graphql

import app.fragments.OrderShipmentFragment
import com.apollographql.apollo.api.internal.ResponseReader

object OrderMapper4 : (ResponseReader) -> OrderShipmentFragment {
    override fun invoke(reader: ResponseReader): OrderShipmentFragment {
        return OrderShipmentFragment.invoke(reader)
    }
}
