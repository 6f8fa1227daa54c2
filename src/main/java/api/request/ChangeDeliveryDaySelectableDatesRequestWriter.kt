/*
 * Writes both identifiers of a ChangeDeliveryDaySelectableDatesRequest as custom FID scalars;
 * neither one is optional.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ChangeDeliveryDaySelectableDatesRequestWriter(
    private val request: ChangeDeliveryDaySelectableDatesRequest
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Field names are case-sensitive keys that must match the server's input type exactly.
        writer.writeCustom("OrderShipmentID", ScalarType.FID, request.orderShipmentID)
        writer.writeCustom("OrderItemID", ScalarType.FID, request.orderItemID)
    }
}
