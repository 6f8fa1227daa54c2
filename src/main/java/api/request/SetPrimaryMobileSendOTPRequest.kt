/*
 * Holds a mobile number and its country code for sending an OTP, plus an optional token.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input

data class SetPrimaryMobileSendOTPRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
    val token: Input<String>
) : InputType {
    override fun marshaller() = SetPrimaryMobileSendOTPRequestWriter(this)
}
