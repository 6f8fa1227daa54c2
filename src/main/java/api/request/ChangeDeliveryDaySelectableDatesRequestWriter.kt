package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

class ChangeDeliveryDaySelectableDatesRequestWriter(
    private val request: ChangeDeliveryDaySelectableDatesRequest
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both IDs are required and written as FID custom scalars, shipment first.
        writer.writeCustom("OrderShipmentID", ScalarType.FID, request.orderShipmentID)
        writer.writeCustom("OrderItemID", ScalarType.FID, request.orderItemID)
    }
}
