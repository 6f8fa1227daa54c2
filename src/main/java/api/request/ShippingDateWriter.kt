/*
 * Serializes a ShippingDateRequest field by field, passing the IDs and time bounds through custom
 * scalar adapters.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShippingDateWriter(
  val request: ShippingDateRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The variant ID uses the FID scalar, the price ID uses UINT64 and From and To use TIME.
    writer.writeCustom(
        "VariantID", ScalarType.FID, request.variantID
    )
    writer.writeCustom(
        "VariantPriceID", ScalarType.UINT64, request.variantPriceID
    )
    // An undefined cart hash leaves the CartHash key out.
    if (request.cartHash.defined) {
      writer.writeString("CartHash", request.cartHash.value)
    }
    writer.writeCustom(
        "From", ScalarType.TIME, request.from
    )
    writer.writeCustom(
        "To", ScalarType.TIME, request.to
    )
  }
}
