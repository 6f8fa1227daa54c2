package api.request

import r2.f_2
import r2.g_2

class CardItemDetailWriter(
  val request: CardItemDetail,
) : f_2 {
  override fun a(writer: g_2) {
    writer.f(
        "CartItemID", ScalarType.UINT64, request.cartItemID
    )
    // ResellingPrice is left out unless resellingPrice.b is true; CartItemID and Quantity are
    // always written.
    if (request.resellingPrice.b) {
      writer.e("ResellingPrice", request.resellingPrice.a)
    }
    writer.f(
        "Quantity", ScalarType.UINT64, request.quantity
    )
  }
}
