/*
 * Serializes a GetRefundTypesForCancelingOrderShipmentRequest by writing the shipment ID and each
 * order item ID as FID custom scalars.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class OrderShipmentRequestWriter(val request:
        GetRefundTypesForCancelingOrderShipmentRequest): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom(
            "OrderShipmentID",
            ScalarType.FID,
            request.orderShipmentID
        )
        // The lambda acts as the list writer, so items keep their order and an empty list writes
        // an empty array.
        writer.writeList("OrderItemIDs") { listItemWriter ->
            request.orderItemIDs.forEach { item -> listItemWriter.writeCustom(ScalarType.FID, item) }
        }
    }
}
