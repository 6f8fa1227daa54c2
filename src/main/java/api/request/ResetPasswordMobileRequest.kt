/*
 * Holds a mobile number and two-letter country code for a password reset.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ResetPasswordMobileRequest(
    val mobile: String,
    val countryCodeAlpha2: String
) : InputType {
    override fun marshaller() = ResetPasswordMobileMarshaller(this)


}
