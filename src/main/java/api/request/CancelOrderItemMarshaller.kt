package api.request

import r2.f_2
import r2.g_2

class CancelOrderItemMarshaller(val input: CancelOrderItemRequest) : f_2 {

    override fun a(writer: g_2) {
        writer.f("OrderItemID", ScalarType.FID,  input.orderItemID)
        // The reason is written as a nested object from createWriter, while the refund type is
        // written as a plain wire string.
        writer.g("CancelOrderItemReason", input.cancelOrderItemReason.createWriter())
        writer.a("CancelOrderItemRefundType", input.cancelOrderItemRefundType.wireValue)
    }
}
