/*
 * Writes an OrderItemListRequest, sending each of its four fields only when that field's Input is
 * defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class OrderListWriter(private val request: OrderItemListRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Each check stands alone: with only page defined as 2, the payload holds just Page: 2.
    if (request.orderID.defined) {
      // The order id is written as the FID custom scalar, not as a plain int or string.
      writer.writeCustom("OrderID", ScalarType.FID, request.orderID.value)
    }
    if (request.isSubscription.defined) {
      writer.writeBoolean("IsSubscription", request.isSubscription.value)
    }
    if (request.page.defined) {
      writer.writeInt("Page", request.page.value)
    }
    if (request.pageSize.defined) {
      writer.writeInt("PageSize", request.pageSize.value)
    }
  }
}
