/*
 * Declares the sign-in, password reset, OTP and token operations. All of them suspend, and all but
 * saveTokens return a Result. OTP flows come as a send call followed by a verify or login call
 * that carries the code; the email send calls answer with an EmailOTP, and most mobile send calls
 * answer with a Boolean. Mobile calls name the number by mobile and an Int country code, except
 * the wallet calls, which use an alpha-2 country String.
 */
package receipt

import me.jallavo.bases.Result
import shop.model.ChangePrimaryMobileToken
import shop.model.EmailOTP
import shop.model.LoginToken

/** What AuthRepository offers its callers; implemented by AuthRepoImpl. */
interface AuthRepository {
    /**
     * Besides the code, the email path also takes the expiry time and hash token, which the mobile
     * variant does not take.
     */
    suspend fun applyResetPasswordEmail(email: String, oTPCode: String, expireOTPTime: String, oTPHashToken: String, newPassword: String): Result<LoginToken>

    suspend fun applyResetPasswordMobile(mobile: String, countryCode: Int, oTPCode: String, newPassword: String): Result<LoginToken>

    suspend fun changeOldPrimaryMobileSendOTP(): Result<Boolean>

    suspend fun changeOldPrimaryMobileVerifyOTP(oTPCode: String): Result<ChangePrimaryMobileToken>

    suspend fun deleteAccount(receiveCopyOfData: Boolean, sendViaEmail: Boolean): Result<Boolean>

    suspend fun hasPasswordByEmail(email: String): Result<Boolean>

    suspend fun hasPasswordByMobile(mobile: String, countryCode: Int): Result<Boolean>

    suspend fun loginWithEmailOtp(email: String, expireOTPTime: String, otpHashToken: String, otpCode: String): Result<LoginToken>

    /**
     * Unlike the other login calls, this one also takes a cartToken.
     */
    suspend fun loginWithEmailPassword(email: String, password: String, cartToken: String): Result<LoginToken>

    suspend fun loginWithMobileOtp(mobile: String, expireOTPTime: String, otpHashToken: String, countryCode: Int, otpCode: String): Result<LoginToken>

    /**
     * The password login by mobile also carries an otpCode alongside the password.
     */
    suspend fun loginWithMobilePassword(mobile: String, countryCode: Int, password: String, otpCode: String): Result<LoginToken>

    suspend fun logout(): Result<Boolean>

    suspend fun refreshToken(refreshToken: String): Result<LoginToken>

    suspend fun resetPasswordEmail(email: String): Result<EmailOTP>

    suspend fun resetPasswordMobile(mobile: String, countryCode: Int): Result<Boolean>

    /**
     * This is the only method without a Result, so its return value reports no failure to the
     * caller.
     */
    suspend fun saveTokens(accessToken: String, refreshToken: String)

    suspend fun sendEmailOtpToken(email: String): Result<EmailOTP>

    suspend fun sendMobileOtpToken(mobile: String, countryCode: Int): Result<Boolean>

    suspend fun setEmailSendOtp(email: String, token: String?): Result<EmailOTP>

    suspend fun setEmailVerifyOtp(email: String, oTPCode: String, expireOTPTime: String, oTPHashToken: String): Result<Boolean>

    suspend fun setNewPrimaryMobileSendOTP(mobile: String, countryCode: Int, token: String?): Result<Boolean>

    suspend fun setNewPrimaryMobileVerifyOTP(mobile: String, countryCode: Int, otpCode: String): Result<Boolean>

    /**
     * Wallet numbers use an alpha-2 country String where the other mobile calls use an Int
     * countryCode.
     */
    suspend fun setWalletMobileSendOTP(mobile: String, countryCodeAlpha2: String, token: String?): Result<Boolean>

    suspend fun setWalletMobileVerifyOTP(mobile: String, countryCodeAlpha2: String, oTPCode: String): Result<Boolean>

    /**
     * The wallet send and verify pair takes no number, and both calls answer with a String rather
     * than a Boolean.
     */
    suspend fun walletMobileSendOTP(): Result<String>

    suspend fun walletMobileVerifyOTP(otpCode: String): Result<String>
}
