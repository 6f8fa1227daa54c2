/*
 * Writes a ChangeNextDeliveryDayRequest as three custom scalars: the shipment and item IDs as FID,
 * and the target date as TIME.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ChangeNextDeliveryDayMarshaller(val input: ChangeNextDeliveryDayRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("OrderShipmentID", ScalarType.FID,  input.orderShipmentID)
        writer.writeCustom("OrderItemID", ScalarType.FID,  input.orderItemID)
        // toDate is typed Any? and is handed to writeCustom unchanged.
        writer.writeCustom("ToDate", ScalarType.TIME,  input.toDate)
    }
}
