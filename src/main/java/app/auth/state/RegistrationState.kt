/*
 * Registration state that defaults to the Mobile type, empty OTP, email and phone strings, and
 * country code zero.
 */
package app.auth.state

import app.store.State

data class RegistrationState(
    val registrationType: RegistrationType? = RegistrationType.Mobile,
    val expireOTPTime: String = "",
    val otpHashToken: String = "",
    val email: String = "",
    val countryCode: Int = 0,
    val phone: String = ""
) : State
