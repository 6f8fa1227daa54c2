/*
 * Builds a DeliveredOrderShipment from a response reader: it reads the __typename string, then the
 * shipment fragment through OrderMapper4, and wraps that fragment in Fragments; a null from either
 * read throws NullPointerException.
 */
package app.graphql

import app.graphql.GetDeliveredOrderShipmentsQuery.DeliveredOrderShipment
import com.apollographql.apollo.api.internal.ResponseReader

object DeliveredOrderShipmentMapper : (ResponseReader) -> DeliveredOrderShipment {
    override fun invoke(reader: ResponseReader): DeliveredOrderShipment {
        val typename = reader.readString(DeliveredOrderShipment.FIELDS[0])!!
        val orderShipmentFragment = reader.readFragment(
            DeliveredOrderShipment.Fragments.FIELDS[0],
            OrderMapper4
        )!!
        val fragments = DeliveredOrderShipment.Fragments(orderShipmentFragment)
        return DeliveredOrderShipment(typename, fragments)
    }
}
