/*
 * Action carrying an email address plus the OTP expiry time and hash token.
 */
package app.auth.state

import app.store.Action

data class InitiateEmailRegistrationAction(
    val email: String,
    val expireOTPTime: String,
    val otpHashToken: String
) : Action
