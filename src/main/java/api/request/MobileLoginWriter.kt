/*
 * Serializes mobile login input, always writing the mobile number, country code and password as
 * string fields in that order.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class MobileLoginWriter(
  val request: MobileLoginRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString(
        "Mobile", request.mobile
    )
    writer.writeString(
        "CountryCodeAlpha2", request.countryCodeAlpha2
    )
    writer.writeString(
        "Password", request.password
    )
    // The cart token is the one optional field, so when it is undefined the CartToken key is left
    // out of the input.
    if (request.cartToken.defined) {
      writer.writeString("CartToken", request.cartToken.value)
    }
  }
}
