/*
 * Writes only the OTP code from a ResellerWalletMobileVerifyOTPRequest, under the OTPCode key.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VerifyOTPWriter(private val request: ResellerWalletMobileVerifyOTPRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("OTPCode", request.oTPCode)
  }
}
