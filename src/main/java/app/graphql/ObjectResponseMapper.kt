/*
 * Reads one shipment list element by delegating to NextDeliveryOrderShipmentMapper; the non-null
 * cast throws if readObject returns null.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ObjectResponseMapper : Function1<ResponseReader.ListItemReader, GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment> {
    override fun invoke(reader: ResponseReader.ListItemReader): GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment {
        return reader.readObject(NextDeliveryOrderShipmentMapper) as GetNextDeliveryOrderShipmentsQuery.NextDeliveryOrderShipment
    }
}
