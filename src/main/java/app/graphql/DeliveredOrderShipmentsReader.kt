/*
 * Builds a DeliveredOrderShipments value from a ResponseReader by reading its three FIELDS
 * descriptors in index order: the type name, the shipment list through FirstChildMapper, and the
 * total count.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveredOrderShipmentsReader : Function1<ResponseReader, GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments> {
    /**
     * A null type name or list fails at the !! operators with NullPointerException.
     */
    override operator fun invoke(responseReader: ResponseReader): GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments {
        return GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments(

                responseReader.readString(
                        GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments.FIELDS.get(0)
                )!!

                ,

                responseReader.readList(GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments.FIELDS.get(1), FirstChildMapper)!!

                ,

                responseReader.requireInt(GetDeliveredOrderShipmentsQuery.DeliveredOrderShipments.FIELDS[2])


        )
    }

}
