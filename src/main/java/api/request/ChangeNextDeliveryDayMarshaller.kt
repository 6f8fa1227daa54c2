package api.request

import r2.f_2
import r2.g_2

class ChangeNextDeliveryDayMarshaller(val input: ChangeNextDeliveryDayRequest) : f_2 {

    override fun a(writer: g_2) {
        // All three keys are always written, and toDate is passed under ScalarType.TIME.
        writer.f("OrderShipmentID", ScalarType.FID,  input.orderShipmentID)
        writer.f("OrderItemID", ScalarType.FID,  input.orderItemID)
        writer.f("ToDate", ScalarType.TIME,  input.toDate)
    }
}
