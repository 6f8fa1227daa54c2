/*
 * Carries a shipment ID, a cancel reason, a refund type and a list of order item IDs, and passes
 * writing to CancelOrderShipmentWriter; equals, hashCode and toString cover the same four fields.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import me.jallavo.bases.FID

class CancelOrderShipmentRequest(
    val orderShipmentID: FID,
    val cancelOrderItemReason: CancelOrderItemReason,
    val cancelOrderItemRefundType: RefundTypeEnum,
    val orderItemIDs: List<FID>
) : InputType {
  /**
   * A new writer is built on each call, and it reads this instance's fields when marshal runs.
   */
  override fun marshaller(): InputFieldMarshaller = CancelOrderShipmentWriter(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is CancelOrderShipmentRequest) return false;
    if (orderShipmentID != other.orderShipmentID) return false;
    if (cancelOrderItemReason != other.cancelOrderItemReason) return false;
    if (cancelOrderItemRefundType != other.cancelOrderItemRefundType) return false;
    // List equality goes element by element and in order, so the same item IDs listed in a
    // different order make the requests unequal.
    if (orderItemIDs != other.orderItemIDs) return false;
    return true;
  }

  override fun hashCode(): Int {
    var result = orderShipmentID.hashCode()
    result = result * 31 + cancelOrderItemReason.hashCode()
    result = result * 31 + cancelOrderItemRefundType.hashCode()
    result = result * 31 + orderItemIDs.hashCode()
    return result;
  }

  override fun toString(): String = buildString {
    append("CancelOrderShipmentRequest(")
    append("orderShipmentID=")
    append(orderShipmentID)
    append(", ")
    append("cancelOrderItemReason=")
    append(cancelOrderItemReason)
    append(", ")
    append("cancelOrderItemRefundType=")
    append(cancelOrderItemRefundType)
    append(", ")
    append("orderItemIDs=")
    append(orderItemIDs)
    append(')')
  }

}
