package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Serializes a CartSetZipCodeRequest: the cart hash only when defined, then zip code and source on
 * every call.
 */
class ShippingCalculationRequestAdapter(val request: CartSetZipCodeRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (request.cartHash.defined) {
      writer.writeString("CartHash", request.cartHash.value)
    }
    writer.writeString("ZipCode", request.zipCode)
    // Source is sent as its raw string value, not through an enum writer.
    writer.writeString("Source", request.source.rawValue)
  }
}
