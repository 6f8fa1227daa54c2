package api.request

import r2.f_2
import r2.g_2

class ShippingDateWriter(
  val request: ShippingDateRequest,
) : f_2 {
  /**
   * Fields go out in a fixed order, and CartHash is the only conditional one.
   */
  override fun a(writer: g_2) {
    writer.f(
        "VariantID", ScalarType.FID, request.variantID
    )
    writer.f(
        "VariantPriceID", ScalarType.UINT64, request.variantPriceID
    )
    // When cartHash.b is false, the CartHash key is skipped entirely.
    if (request.cartHash.b) {
      writer.a("CartHash", request.cartHash.a)
    }
    writer.f(
        "From", ScalarType.TIME, request.from
    )
    writer.f(
        "To", ScalarType.TIME, request.to
    )
  }
}
