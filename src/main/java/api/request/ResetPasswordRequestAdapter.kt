package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes all five fields of an ApplyResetPasswordEmailRequest as strings, each on every call, with
 * no optional handling.
 */
class ResetPasswordRequestAdapter(val request: ApplyResetPasswordEmailRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Email", request.email)
    writer.writeString("OTPCode", request.oTPCode)
    // The expiry time is sent as a string, not as a custom scalar.
    writer.writeString("ExpireOTPTime", request.expireOTPTime)
    writer.writeString("OTPHashToken", request.oTPHashToken)
    writer.writeString("NewPassword", request.newPassword)
  }
}
