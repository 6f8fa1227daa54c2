package api.request

import p2.k_2

/**
 * Unlike the email variant, this has no OTP expiry or hash token.
 */
data class ApplyResetPasswordMobileRequest(
    val mobile: String,
    val countryCodeAlpha2: String,
    val oTPCode: String,
    val newPassword: String
) : k_2
