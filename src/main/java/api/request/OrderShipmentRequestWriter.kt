package api.request

import r2.f_2
import r2.g_2

class OrderShipmentRequestWriter(val request:
        GetRefundTypesForCancelingOrderShipmentRequest): f_2 {
    override fun a(writer: g_2) {
        writer.f(
            "OrderShipmentID",
            ScalarType.FID,
            request.orderShipmentID
        )
        // writer.c is called even for an empty list, and each ID is written as FID, in order.
        writer.c("OrderItemIDs") { listItemWriter ->
            request.orderItemIDs.forEach { item -> listItemWriter.a(ScalarType.FID, item) }
        }
    }
}
