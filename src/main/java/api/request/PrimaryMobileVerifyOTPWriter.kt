package api.request

import r2.f_2
import r2.g_2

class PrimaryMobileVerifyOTPWriter(
  val request: PrimaryMobileVerifyOTPRequest,
) : f_2 {
  /**
   * Writes the code every time under "OTPCode", since oTPCode is a non-null String.
   */
  override fun a(writer: g_2) {
    writer.a(
        "OTPCode", request.oTPCode
    )
  }
}
