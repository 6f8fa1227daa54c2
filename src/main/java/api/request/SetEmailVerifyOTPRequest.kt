/*
 * Four required strings for checking an emailed OTP; SetEmailVerifyOTPWriter marshals them.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class SetEmailVerifyOTPRequest(
    val email: String,
    val oTPCode: String,
    val expireOTPTime: String,
    val oTPHashToken: String
) : InputType {
    override fun marshaller() = SetEmailVerifyOTPWriter(this)
}
