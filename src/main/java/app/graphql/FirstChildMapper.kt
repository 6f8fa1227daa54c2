package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FirstChildMapper : Function1<ResponseReader.ListItemReader, GetDeliveredOrderShipmentsQuery.DeliveredOrderShipment> {
    /**
     * Each list item is read as an object through DeliveredOrderShipmentMapper.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetDeliveredOrderShipmentsQuery.DeliveredOrderShipment =
        reader.readObject(DeliveredOrderShipmentMapper)
}
