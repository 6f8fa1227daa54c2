/*
 * Writes an AddItemRequest as an input object; only CartHash is optional, and every other field,
 * including the OrderShipments list, is written on each call.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartItemRequestWriter(
    private val request: AddItemRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("VariantID", ScalarType.FID, request.variantID)
    writer.writeCustom("VariantPriceID", ScalarType.UINT64, request.variantPriceID)
    val cartHash = request.cartHash
    if (cartHash.defined) {
      writer.writeString("CartHash", cartHash.value)
    }
    writer.writeCustom("Quantity", ScalarType.UINT64, request.quantity)
    writer.writeString("Source", request.source.rawValue)
    writer.writeList("OrderShipments") { listItemWriter ->
      for (orderShipment in request.orderShipments) {
        // Each element of orderShipments is tagged with the TIME scalar, which maps to kotlin.Any.
        listItemWriter.writeCustom(ScalarType.TIME, orderShipment)
      }
    }
  }
}
