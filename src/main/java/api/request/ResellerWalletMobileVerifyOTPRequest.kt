/*
 * Carries only an OTP code, serialized by VerifyOTPWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ResellerWalletMobileVerifyOTPRequest(val oTPCode: String) : InputType {
    override fun marshaller() = VerifyOTPWriter(this)
}
