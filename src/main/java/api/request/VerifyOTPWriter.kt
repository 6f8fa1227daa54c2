package api.request

import marshal.InputFieldMarshaller
import marshal.InputFieldWriter

class VerifyOTPWriter(private val request: ResellerWalletMobileVerifyOTPRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Writes only OTPCode from the request.
    writer.writeString("OTPCode", request.otpCode)
  }
}
