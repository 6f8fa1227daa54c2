/*
 * Resets a password by email with an OTP code, then signs the user in through the shared
 * AuthUseCase flow with the LoginToken the reset returns. Only the OTP code and the new password
 * are validated. The expiry time and hash token go to the repository unchecked, so the repository
 * call is what rejects a stale or mismatched code.
 */
package auth.flow

import tracking.EventTracking
import app.state.AppState
import app.store.Store
import app.user.usecase.UpdateUserDeviceUsecase
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.exceptions.ValidationException
import receipt.AuthRepository
import receipt.ProfileRepository
import shop.model.LoginToken

class ResetPasswordWithOtp(
    private val authRepo: AuthRepository,
    analytics: EventTracking,
    profileRepo: ProfileRepository,
    store: Store<AppState>,
    updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
): AuthUseCase<ResetPasswordWithOtp.Params>(authRepo, analytics, profileRepo, updateUserDeviceUsecase, store, dispatchers) {
    data class Params(
        val email: String,
        val expireOTPTime: String,
        val otpHashToken: String,
        val otpCode: String,
        val newPassword: String
    )
    override suspend fun request(params: Params): Result<LoginToken> {
        return authRepo.applyResetPasswordEmail(
            email = params.email,
            oTPCode = params.otpCode,
            expireOTPTime = params.expireOTPTime,
            oTPHashToken = params.otpHashToken,
            newPassword = params.newPassword
        )
    }

    override fun validate(params: Params) {
        // Checked before the password, so when both are bad only the OTP message appears: "123"
        // fails and "1234" passes.
        if (params.otpCode.isEmpty() || (params.otpCode.length < 4)){
            throw ValidationException(stringLoader.getString(R.string.otp_code_validation))
        }
        // Needs 8 or more characters: a 7-character password fails and an 8-character one passes.
        if (params.newPassword.isEmpty() || (params.newPassword.length < 8)){
            throw ValidationException(stringLoader.getString(R.string.password_length_validation))
        }
    }
}
