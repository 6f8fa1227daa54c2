/*
 * Carries an email with its OTP expiry time and hash token, both strings.
 */
package shop.model

data class EmailOTP(
    val email: String,
    val expireOtpTime: String,
    val otpHashToken: String
)
