package app.auth.state

import app.store.Action

data class InitiatePhoneRegistration(
    val countryCode: Int,
    val phone: String,
    val expireOTPTime: String,
    val otpHashToken: String
) : Action
