/*
 * Writes a CancelOrderItemRequest as GraphQL input. The item ID goes out as an FID custom scalar,
 * the reason as a nested object from createWriter(), and the refund type as its wire string.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CancelOrderItemMarshaller(val input: CancelOrderItemRequest) : InputFieldMarshaller {

    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("OrderItemID", ScalarType.FID,  input.orderItemID)
        writer.writeObject("CancelOrderItemReason", input.cancelOrderItemReason.createWriter())
        writer.writeString("CancelOrderItemRefundType", input.cancelOrderItemRefundType.wireValue)
    }
}
