package api.request

import com.apollographql.apollo.api.InputType

/**
 * All three fields are required non-null strings, so an empty OTP code or mobile is still
 * accepted.
 */
data class SetPrimaryMobileVerifyOTPRequest(
    val oTPCode: String,
    val mobile: String,
    val countryCodeAlpha2: String,

    ) : InputType {

}
