package app.graphql

import app.graphql.GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one next delivery order shipment: its __typename, then the OrderShipmentFragment through
 * OrderMapper4. A null in either throws.
 */
object NextDeliveryOrderShipmentMapper : (ResponseReader) -> NextDeliveryOrderShipment {
    override fun invoke(reader: ResponseReader): NextDeliveryOrderShipment = NextDeliveryOrderShipment(
        reader.readString(NextDeliveryOrderShipment.FIELDS[0])!!,
        NextDeliveryOrderShipment.Fragments(
            reader.readFragment(NextDeliveryOrderShipment.Fragments.FIELDS[0], OrderMapper4)!!))
}
