/*
 * Maps a response reader to GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments by
 * reading a string, a list of shipment objects and then an int, each by index from its FIELDS.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

val ShippingDateMapper : (ResponseReader) -> GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments = { responseReader: ResponseReader ->
    val fields = GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments.FIELDS

    GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments(responseReader.readString(fields[0])!!, responseReader.readList(fields[1]) {
        // Each list entry is read as an object that holds a typename and a fragment read through
        // OrderMapper4; a null from any of these reads throws through !!.
        responseReader1 -> responseReader1.readObject { r -> GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment(r.readString(GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment.FIELDS[0])!!, GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment.Fragments(r.readFragment(GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment.Fragments.FIELDS[0], OrderMapper4)!!)) }
    }!!, responseReader.readInt(fields[2])!!)

}
