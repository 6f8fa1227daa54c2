/*
 * Carries mobile and countryCodeAlpha2 as an input that SendOTPRequestWriter writes.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class SendOTPRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
) : InputType {
    override fun marshaller() = SendOTPRequestWriter(this)
}
