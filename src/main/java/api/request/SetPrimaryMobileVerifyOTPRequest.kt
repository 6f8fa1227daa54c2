/*
 * Holds an OTP code, a mobile number and its country code for verifying a primary mobile.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class SetPrimaryMobileVerifyOTPRequest(
    val oTPCode: String,
    val mobile: String,
    val countryCodeAlpha2: String,

    ) : InputType {
    /**
     * The marshaller is built from a lambda and always writes all three fields, in this order.
     */
    override fun marshaller() = com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
        writer.writeString("OTPCode", oTPCode)
        writer.writeString("Mobile", mobile)
        writer.writeString("CountryCodeAlpha2", countryCodeAlpha2)
    }
}
