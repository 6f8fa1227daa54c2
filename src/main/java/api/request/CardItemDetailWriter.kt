/*
 * Serializes a CardItemDetail, writing the cart item ID and quantity through the UINT64 custom
 * scalar.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CardItemDetailWriter(
  val request: CardItemDetail,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom(
        "CartItemID", ScalarType.UINT64, request.cartItemID
    )
    // Only a resale price marked defined is written, so an absent one leaves the key out.
    if (request.resellingPrice.defined) {
      writer.writeDouble("ResellingPrice", request.resellingPrice.value)
    }
    writer.writeCustom(
        "Quantity", ScalarType.UINT64, request.quantity
    )
  }
}
