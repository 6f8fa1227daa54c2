/*
 * Wraps the app's account and sign-in GraphQL mutations behind AuthRepository. It covers email or
 * mobile login by password or one-time code, password reset, token refresh, logout, account
 * deletion, changing the primary mobile or email, and verifying a reseller wallet mobile. Most
 * flows are two calls. A send step returns what the matching verify step needs: for email, an
 * EmailOTP whose expiry and hash token the caller hands back, and for mobile, just the same number
 * plus the typed code. Seven methods produce a LoginToken through the shared toLoginToken mapper,
 * yet none of them stores it. Only saveTokens writes to preferences, so callers must pass tokens
 * there themselves.
 */
package app.repository

import android.content.SharedPreferences
import app.graphql.ApplyResetPasswordEmailMutation
import app.graphql.ApplyResetPasswordMobileMutation
import app.graphql.ChangeOldPrimaryMobileSendOTPMutation
import app.graphql.ChangeOldPrimaryMobileVerifyOTPMutation
import app.graphql.DeleteAccountMutation
import app.graphql.HasPasswordEmailMutation
import app.graphql.HasPasswordMobileMutation
import app.graphql.LoginWithEmailOtpMutation
import app.graphql.LoginWithEmailPasswordMutation
import app.graphql.LoginWithMobileOtp2Mutation
import app.graphql.LoginWithMobilePasswordMutation
import app.graphql.LogoutMutation
import app.graphql.RefreshTokenMutation
import app.graphql.ResellerWalletMobileVerifyOTPMutation
import app.graphql.ResellerWalletSendOtpMutation
import app.graphql.ResetPasswordEmailMutation
import app.graphql.ResetPasswordMobileMutation
import app.graphql.SendOtpToEmailMutation
import app.graphql.SendOtpToMobile2Mutation
import app.graphql.SetEmailSendOTPMutation
import app.graphql.SetEmailVerifyOTPMutation
import app.graphql.SetNewPrimaryMobileSendOTPMutation
import app.graphql.SetNewPrimaryMobileVerifyOTPMutation
import app.graphql.SetResellerWalletMobileSendOTPMutation
import app.graphql.SetResellerWalletMobileVerifyOtpMutation
import app.mapping2.toLoginToken
import api.request.ApplyResetPasswordEmailRequest
import api.request.ApplyResetPasswordMobileRequest
import api.request.DeleteAccountRequest
import api.request.EmailLoginRequest
import api.request.EmailOTPLoginRequest
import api.request.HasPasswordEmailRequest
import api.request.HasPasswordMobileRequest
import api.request.MobileLoginRequest
import api.request.MobileOTPLoginV2Request
import api.request.PrimaryMobileVerifyOTPRequest
import api.request.RefreshRequest
import api.request.ResellerWalletMobileVerifyOTPRequest
import api.request.ResetPasswordEmailRequest
import api.request.ResetPasswordMobileRequest
import api.request.SendOTPEmailRequest
import api.request.SendOTPRequest
import api.request.SetEmailSendOTPRequest
import api.request.SetEmailVerifyOTPRequest
import api.request.SetPrimaryMobileSendOTPRequest
import api.request.SetPrimaryMobileVerifyOTPRequest
import api.request.SetResellerWalletMobileSendOTPRequest
import api.request.SetResellerWalletMobileVerifyOTPRequest
import api.request.VerificationChannel
import me.jallavo.bases.CountryDialCodes
import me.jallavo.bases.Result
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import receipt.AuthRepository
import shop.model.ChangePrimaryMobileToken
import shop.model.EmailOTP
import shop.model.LoginToken
import network.execute

/**
 * Every method sends one GraphQL mutation through httpClient.mutate(...).execute() and maps only the
 * Success payload. A Failure is returned as it is, so no call here retries, throws or falls back.
 * Methods that take a numeric countryCode turn it into an ISO code with CountryDialCodes before
 * sending.
 */
internal class AuthRepoImpl(
    private val httpClient: ApolloClient,
    val preferences: SharedPreferences,
) : AuthRepository {
    /**
     * The expireOTPTime and oTPHashToken parameters match the two fields resetPasswordEmail copies
     * into its EmailOTP. The caller sends them back here with the typed code and the new password,
     * and all five go out unchanged in one request object.
     */
    override suspend fun applyResetPasswordEmail(
        email: String,
        oTPCode: String,
        expireOTPTime: String,
        oTPHashToken: String,
        newPassword: String,
    ): Result<LoginToken> = httpClient.mutate(
        ApplyResetPasswordEmailMutation(
            ApplyResetPasswordEmailRequest(
                email = email,
                oTPCode = oTPCode,
                expireOTPTime = expireOTPTime,
                oTPHashToken = oTPHashToken,
                newPassword = newPassword,
            ),
        ),
    ).execute().let {
        // A successful reset returns the same LoginToken type the login calls return, built from
        // loginResponseFragment. It is not written to preferences here, so the caller passes it to
        // saveTokens if the session should be kept.
        when (it) {
            is Result.Success -> Result.Success(it.data.applyResetPasswordEmail.fragments.loginResponseFragment.toLoginToken())
            is Result.Failure -> it
        }
    }

    /**
     * The mobile reset sends no expiry or hash token, only the number, the ISO code derived from
     * the Int dial code, the code and the new password. resetPasswordMobile returns only a
     * Boolean, so there is nothing else to carry between the two steps.
     */
    override suspend fun applyResetPasswordMobile(
        mobile: String,
        countryCode: Int,
        oTPCode: String,
        newPassword: String,
    ): Result<LoginToken> = httpClient.mutate(
        ApplyResetPasswordMobileMutation(
            ApplyResetPasswordMobileRequest(
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
                oTPCode = oTPCode,
                newPassword = newPassword,
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(
                it.data.applyResetPasswordMobile.fragments.loginResponseFragment.toLoginToken(),
            )

            is Result.Failure -> it
        }
    }

    /**
     * The mutation is built with no arguments at all, so the request names no number and the
     * caller supplies nothing to choose one.
     */
    override suspend fun changeOldPrimaryMobileSendOTP(): Result<Boolean> =
        httpClient.mutate(ChangeOldPrimaryMobileSendOTPMutation()).execute().let {
            // The Boolean is derived from the message text, not from a status field: a message of
            // "" gives true, and any non-empty message, even a single space, gives false.
            when (it) {
                is Result.Failure -> it
                is Result.Success -> Result.Success(it.data.primaryMobileSendOTP.message.isEmpty())
            }
        }

    /**
     * The code is passed positionally as the sole constructor argument of
     * PrimaryMobileVerifyOTPRequest.
     */
    override suspend fun changeOldPrimaryMobileVerifyOTP(oTPCode: String): Result<ChangePrimaryMobileToken> =
        httpClient.mutate(
            ChangeOldPrimaryMobileVerifyOTPMutation(
                body = PrimaryMobileVerifyOTPRequest(
                    oTPCode,
                ),
            ),
        ).execute().let {
            // Only the token field of primaryMobileVerifyOTP is read, and it is wrapped in
            // ChangePrimaryMobileToken rather than returned as a bare String.
            when (it) {
                is Result.Failure -> it
                is Result.Success -> Result.Success(
                    ChangePrimaryMobileToken(
                        it.data.primaryMobileVerifyOTP.token,
                    ),
                )
            }
        }

    /**
     * sendViaEmail picks the channel for the link: true sends VerificationChannel.EMAIL and false
     * sends VerificationChannel.MOBILE_NUMBER. No other channel can be requested through this
     * method.
     */
    override suspend fun deleteAccount(
        receiveCopyOfData: Boolean,
        sendViaEmail: Boolean,
    ): Result<Boolean> = httpClient.mutate(
        DeleteAccountMutation(
            DeleteAccountRequest(
                receiveCopyOfData = receiveCopyOfData,
                sendLinkVia = if (sendViaEmail) VerificationChannel.EMAIL else VerificationChannel.MOBILE_NUMBER,
            ),
        ),
    ).execute().let {
        // The Boolean is the deleteAccount field as returned. Stored tokens in preferences are
        // left untouched, because this method never reads or writes preferences.
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(it.data.deleteAccount)
        }
    }

    /**
     * The check is sent as a mutation, not a query. The answer is the hasPasswordEmail field with
     * no further mapping.
     */
    override suspend fun hasPasswordByEmail(email: String): Result<Boolean> =
        httpClient.mutate(
            HasPasswordEmailMutation(HasPasswordEmailRequest(email)),
        ).execute().let {
            when (it) {
                is Result.Failure -> it
                is Result.Success -> Result.Success(it.data.hasPasswordEmail)
            }
        }

    /**
     * Same check keyed by phone. The Int countryCode is turned into an ISO code by
     * CountryDialCodes before it goes into countryCodeAlpha2.
     */
    override suspend fun hasPasswordByMobile(
        mobile: String,
        countryCode: Int,
    ): Result<Boolean> = httpClient.mutate(
        HasPasswordMobileMutation(
            HasPasswordMobileRequest(
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(it.data.hasPasswordMobile)
        }
    }

    /**
     * expireOTPTime and otpHashToken are the values sendEmailOtpToken returns in its EmailOTP,
     * sent back with the typed code. This request object has no cart token field, unlike the
     * password and mobile login requests.
     */
    override suspend fun loginWithEmailOtp(
        email: String,
        expireOTPTime: String,
        otpHashToken: String,
        otpCode: String,
    ): Result<LoginToken> = httpClient.mutate(
        LoginWithEmailOtpMutation(
            body = EmailOTPLoginRequest(
                email = email,
                expireOTPTime = expireOTPTime,
                oTPHashToken = otpHashToken,
                oTPCode = otpCode,
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(it.data.loginWithEmailOTP.fragments.loginResponseFragment.toLoginToken())
            is Result.Failure -> it
        }
    }

    // The cart token is not sent; the request always goes out with an absent value.
    override suspend fun loginWithEmailPassword(
        email: String,
        password: String,
        cartToken: String,
    ): Result<LoginToken> = httpClient.mutate(
        LoginWithEmailPasswordMutation(
            body = EmailLoginRequest(
                email = email,
                password = password,
                cartToken = Input.absent(),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(it.data.loginWithEmailPassword.fragments.loginResponseFragment.toLoginToken())
            is Result.Failure -> it
        }
    }

    /**
     * The cart token goes out as Input.absent(), the same value loginWithEmailPassword sends.
     */
    override suspend fun loginWithMobileOtp(
        mobile: String,
        expireOTPTime: String,
        otpHashToken: String,
        countryCode: Int,
        otpCode: String,
    ): Result<LoginToken> = httpClient.mutate(
        LoginWithMobileOtp2Mutation(
            body = MobileOTPLoginV2Request(
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
                oTPCode = otpCode,
                cartToken = Input.absent(),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(
                it.data.loginWithMobileOTP2.fragments.loginResponseFragment.toLoginToken(),
            )

            is Result.Failure -> it
        }
    }

    /**
     * The cart token is sent as Input.absent(), as in the other login calls.
     */
    override suspend fun loginWithMobilePassword(
        mobile: String,
        countryCode: Int,
        password: String,
        otpCode: String,
    ): Result<LoginToken> = httpClient.mutate(
        LoginWithMobilePasswordMutation(
            body = MobileLoginRequest(
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
                password = password,
                cartToken = Input.absent(),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(
                it.data.loginWithMobilePassword.fragments.loginResponseFragment.toLoginToken(),
            )

            is Result.Failure -> it
        }
    }

    /**
     * LogoutMutation carries no variables. A true result does not clear access_token or
     * refresh_token in preferences, since nothing here removes them.
     */
    override suspend fun logout(): Result<Boolean> = httpClient.mutate(
        LogoutMutation(),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(it.data.logout)
            is Result.Failure -> it
        }
    }

    /**
     * The refresh token is exchanged for a fresh LoginToken through the same fragment mapper as
     * the login calls. The new pair is not saved, so the caller has to hand it to saveTokens.
     */
    override suspend fun refreshToken(refreshToken: String): Result<LoginToken> =
        httpClient.mutate(
            RefreshTokenMutation(
                body = RefreshRequest(
                    refreshToken = refreshToken,
                ),
            ),
        ).execute().let {
            when (it) {
                is Result.Success -> Result.Success(it.data.refreshToken.fragments.loginResponseFragment.toLoginToken())
                is Result.Failure -> it
            }
        }

    /**
     * First step of the email reset. The email, expireOTPTime and oTPHashToken of the response are
     * copied in that order into the three EmailOTP arguments, which applyResetPasswordEmail later
     * takes back.
     */
    override suspend fun resetPasswordEmail(email: String): Result<EmailOTP> =
        httpClient.mutate(
            ResetPasswordEmailMutation(ResetPasswordEmailRequest(email)),
        ).execute().let {
            when (it) {
                is Result.Success -> Result.Success(
                    EmailOTP(
                        it.data.resetPasswordEmail.email,
                        it.data.resetPasswordEmail.expireOTPTime,
                        it.data.resetPasswordEmail.oTPHashToken,
                    ),
                )

                is Result.Failure -> it
            }
        }

    /**
     * The result is the resetPasswordMobile Boolean only. No hash token or expiry comes back,
     * matching applyResetPasswordMobile, which asks for none.
     */
    override suspend fun resetPasswordMobile(
        mobile: String,
        countryCode: Int,
    ): Result<Boolean> = httpClient.mutate(
        ResetPasswordMobileMutation(
            ResetPasswordMobileRequest(
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Success -> Result.Success(it.data.resetPasswordMobile)
            is Result.Failure -> it
        }
    }

    /**
     * Both keys are written in one edit and apply(). apply() updates the in-memory values at
     * once and writes to disk in the background. A reader sees both old or both new tokens.
     */
    override suspend fun saveTokens(accessToken: String, refreshToken: String) {
        // The literal keys access_token and refresh_token are the only preference entries this
        // class writes. Any code that reads the tokens back has to use the same two names.
        preferences.edit()
            .putString("access_token", accessToken)
            .putString("refresh_token", refreshToken)
            .apply()
    }

    /**
     * The request itself is wrapped as Input.optional(...), the same form used for a present token in
     * setEmailSendOtp.
     */
    override suspend fun sendEmailOtpToken(email: String): Result<EmailOTP> {
        // The sendOTPEmail response is unpacked into the same three-field EmailOTP shape as
        // resetPasswordEmail. Its expireOTPTime and oTPHashToken are the values loginWithEmailOtp
        // expects later.
        return httpClient.mutate(
            SendOtpToEmailMutation(
                Input.optional(SendOTPEmailRequest(email)),
            ),
        ).execute()
            .let {
                when (it) {
                    is Result.Success -> Result.Success(
                        it.data.sendOTPEmail.let { mail ->
                            EmailOTP(
                                mail.email,
                                mail.expireOTPTime,
                                mail.oTPHashToken,
                            )
                        },
                    )

                    is Result.Failure -> it
                }
            }
    }

    /**
     * Here the request is wrapped in Input.optional(...) as well. The Boolean result comes from the
     * sendOtp2 field.
     */
    override suspend fun sendMobileOtpToken(mobile: String, countryCode: Int): Result<Boolean> =
        httpClient.mutate(
            SendOtpToMobile2Mutation(
                Input.optional(
                    SendOTPRequest(
                        mobile = mobile,
                        countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
                    ),
                ),
            ),
        ).execute().let {
            // The Boolean is taken from the sendOTP2 field, matching the version-2 mutation used
            // here and by loginWithMobileOtp.
            when (it) {
                is Result.Failure -> it
                is Result.Success -> Result.Success(it.data.sendOTP2)
            }
        }

    /**
     * A null token is sent as Input.absent() and a non-null one as Input.optional(token).
     * setNewPrimaryMobileSendOTP and setWalletMobileSendOTP map their token the same way.
     */
    override suspend fun setEmailSendOtp(
        email: String,
        token: String?,
    ): Result<EmailOTP> = httpClient.mutate(
        SetEmailSendOTPMutation(
            SetEmailSendOTPRequest(
                email = email,
                token = token?.let { Input.optional(token) } ?: Input.absent(),
            ),
        ),
    ).execute().let {
        // The EmailOTP returned here feeds setEmailVerifyOtp, whose expireOTPTime and oTPHashToken
        // parameters take back the second and third fields built below.
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(
                it.data.setEmailSendOTP.let { mail ->
                    EmailOTP(
                        mail.message,
                        mail.expireOTPTime,
                        mail.oTPHashToken,
                    )
                },
            )
        }
    }

    /**
     * The address is sent again together with the code, expiry and hash token from
     * setEmailSendOtp. The setEmailVerifyOTP Boolean is returned with no further mapping.
     */
    override suspend fun setEmailVerifyOtp(
        email: String,
        oTPCode: String,
        expireOTPTime: String,
        oTPHashToken: String,
    ): Result<Boolean> = httpClient.mutate(
        SetEmailVerifyOTPMutation(
            SetEmailVerifyOTPRequest(
                email = email,
                oTPCode = oTPCode,
                expireOTPTime = expireOTPTime,
                oTPHashToken = oTPHashToken,
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(it.data.setEmailVerifyOTP)
        }
    }

    /**
     * The token follows the null-to-absent rule of setEmailSendOtp. For example, null sends
     * Input.absent() and a value "t" sends Input.optional("t"). countryCode is converted to an ISO
     * code before it is sent.
     */
    override suspend fun setNewPrimaryMobileSendOTP(
        mobile: String,
        countryCode: Int,
        token: String?,
    ): Result<Boolean> = httpClient.mutate(
        SetNewPrimaryMobileSendOTPMutation(
            body = SetPrimaryMobileSendOTPRequest(
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
                token = token?.let { Input.optional(token) } ?: Input.absent(),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(it.data.setPrimaryMobileSendOTP)
        }
    }

    /**
     * The verify step takes the same mobile and Int countryCode pair as
     * setNewPrimaryMobileSendOTP, plus the typed code. The pair is converted through
     * CountryDialCodes in the same way.
     */
    override suspend fun setNewPrimaryMobileVerifyOTP(
        mobile: String,
        countryCode: Int,
        otpCode: String,
    ): Result<Boolean> = httpClient.mutate(
        SetNewPrimaryMobileVerifyOTPMutation(
            body = SetPrimaryMobileVerifyOTPRequest(
                oTPCode = otpCode,
                mobile = mobile,
                countryCodeAlpha2 = CountryDialCodes.getCountryISOCode(countryCode),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success((it.data.setPrimaryMobileVerifyOTP))
        }
    }

    /**
     * Unlike the primary-mobile calls, the wallet calls take countryCodeAlpha2 as a ready String
     * and send it unchanged, with no CountryDialCodes lookup.
     */
    override suspend fun setWalletMobileSendOTP(
        mobile: String,
        countryCodeAlpha2: String,
        token: String?,
    ): Result<Boolean> = httpClient.mutate(
        SetResellerWalletMobileSendOTPMutation(
            body = SetResellerWalletMobileSendOTPRequest(
                mobile = mobile,
                countryCodeAlpha2 = countryCodeAlpha2,
                token = token?.let { Input.optional(token) } ?: Input.absent(),
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(it.data.setResellerWalletMobileSendOTP)
        }
    }

    /**
     * mobile and countryCodeAlpha2 are passed through as given. The result is the
     * setResellerWalletMobileVerifyOTP Boolean, unchanged.
     */
    override suspend fun setWalletMobileVerifyOTP(
        mobile: String,
        countryCodeAlpha2: String,
        oTPCode: String,
    ): Result<Boolean> = httpClient.mutate(
        SetResellerWalletMobileVerifyOtpMutation(
            body = SetResellerWalletMobileVerifyOTPRequest(
                oTPCode = oTPCode,
                mobile = mobile,
                countryCodeAlpha2 = countryCodeAlpha2,
            ),
        ),
    ).execute().let {
        when (it) {
            is Result.Failure -> it
            is Result.Success -> Result.Success(it.data.setResellerWalletMobileVerifyOTP)
        }
    }

    /**
     * This method returns the response's message text rather than a Boolean, so the caller gets
     * the server's wording as it is. Compare changeOldPrimaryMobileSendOTP, which reduces its
     * message to an emptiness check.
     */
    override suspend fun walletMobileSendOTP(): Result<String> =
        httpClient.mutate(ResellerWalletSendOtpMutation()).execute().let {
            when (it) {
                is Result.Failure -> it
                is Result.Success -> Result.Success(it.data.resellerWalletMobileSendOTP.message)
            }
        }

    /**
     * The token comes back as a bare String, whereas changeOldPrimaryMobileVerifyOTP wraps its
     * token in ChangePrimaryMobileToken.
     */
    override suspend fun walletMobileVerifyOTP(otpCode: String): Result<String> =
        httpClient.mutate(
            ResellerWalletMobileVerifyOTPMutation(
                body = ResellerWalletMobileVerifyOTPRequest(
                    oTPCode = otpCode,
                ),
            ),
        ).execute().let {
            when (it) {
                is Result.Failure -> it
                is Result.Success -> Result.Success(it.data.resellerWalletMobileVerifyOTP.token)
            }
        }
}
