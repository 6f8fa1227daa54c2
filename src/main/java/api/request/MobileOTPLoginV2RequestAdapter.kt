package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes mobile, country code and OTP code on every call, then the cart token only if defined.
 */
class MobileOTPLoginV2RequestAdapter(val request: MobileOTPLoginV2Request) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    
    writer.writeString("Mobile", request.mobile)
    
    // A null country code is still passed to the writer rather than skipped.
    writer.writeString("CountryCodeAlpha2", request.countryCodeAlpha2)
    
    writer.writeString("OTPCode", request.oTPCode)
    // An absent cart token leaves the CartToken field out.
    if (request.cartToken.defined) {
      writer.writeString("CartToken", request.cartToken.value)
    }
  }
}
