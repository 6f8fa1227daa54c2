/*
 * Writes a CancelOrderShipmentRequest as an input object with all four fields present: the reason
 * as a nested object from its own marshaller and the refund type as its raw string.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CancelOrderShipmentWriter(
    private val request: CancelOrderShipmentRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("OrderShipmentID", ScalarType.FID, request.orderShipmentID)
    writer.writeObject("CancelOrderItemReason", request.cancelOrderItemReason.marshaller())
    writer.writeString("CancelOrderItemRefundType", request.cancelOrderItemRefundType.rawValue)
    // The list is written even when orderItemIDs is empty, and each element is tagged as FID.
    writer.writeList("OrderItemIDs") { listItemWriter ->
      for (orderItemID in request.orderItemIDs) {
        listItemWriter.writeCustom(ScalarType.FID, orderItemID)
      }
    }
  }
}
