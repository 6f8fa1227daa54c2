package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a string, a string list and an int by position. A null in any of the three throws, but
 * individual list items are not null-checked.
 */
val ShippingDateMapper : (ResponseReader) -> GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments = { responseReader: ResponseReader ->
    val fields = GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments.FIELDS

    GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipments(responseReader.readString(fields[0])!!, responseReader.readList(fields[1]) {
        responseReader1 -> (responseReader1).readString()
    }!!, responseReader.readInt(fields[2])!!)

}
