/*
 * Wraps OrderItemOrderShipmentFragment.fromReader as a stateless function object that can be
 * passed wherever a reader mapper is expected.
 */
package app.fragments

import com.apollographql.apollo.api.internal.ResponseReader

object OrderItemOrderShipmentFragmentReader : (ResponseReader) -> OrderItemOrderShipmentFragment {
    override fun invoke(reader: ResponseReader): OrderItemOrderShipmentFragment {
        return OrderItemOrderShipmentFragment.fromReader(reader)
    }
}
