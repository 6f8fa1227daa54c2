/*
 * Holds the OTP code for primary mobile verification, marshaled by PrimaryMobileVerifyOTPWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class PrimaryMobileVerifyOTPRequest(
  val oTPCode: String,
) : InputType {
    override fun marshaller() = PrimaryMobileVerifyOTPWriter(this)
}
