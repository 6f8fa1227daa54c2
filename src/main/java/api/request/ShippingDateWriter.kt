package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShippingDateWriter(
  val request: ShippingDateRequest,
) : InputFieldMarshaller {
  /**
   * Fields go out in a fixed order, and CartHash is the only conditional one.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.f(
        "VariantID", ScalarType.FID, request.variantID
    )
    writer.f(
        "VariantPriceID", ScalarType.UINT64, request.variantPriceID
    )
    // When cartHash.b is false, the CartHash key is skipped entirely.
    if (request.cartHash.b) {
      writer.writeString("CartHash", request.cartHash.a)
    }
    writer.f(
        "From", ScalarType.TIME, request.from
    )
    writer.f(
        "To", ScalarType.TIME, request.to
    )
  }
}
