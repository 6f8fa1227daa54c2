/*
 * Writes all four fields of an email OTP check as strings; none is optional, so each is sent on
 * every call.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetEmailVerifyOTPWriter(private val request: SetEmailVerifyOTPRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Email", request.email)
    writer.writeString("OTPCode", request.oTPCode)
    // The expiry time goes out as a string, in whatever form the caller supplied.
    writer.writeString("ExpireOTPTime", request.expireOTPTime)
    writer.writeString("OTPHashToken", request.oTPHashToken)
  }
}
