/*
 * Action carrying a country code and phone number plus the OTP expiry time and hash token.
 */
package app.auth.state

import app.store.Action

data class InitiatePhoneRegistrationAction(
    val countryCode: Int,
    val phone: String,
    val expireOTPTime: String,
    val otpHashToken: String
) : Action
