/*
 * Resets a password with a mobile number and OTP code, then signs the user in through the shared
 * AuthUseCase flow with the LoginToken the reset returns. validate checks the OTP before the
 * password, so when both are bad only the OTP message is shown. request forwards all four params
 * to the repository.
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

class ResetPasswordWithMobile(
    private val authRepo: AuthRepository,
    analytics: EventTracking,
    profileRepo: ProfileRepository,
    store: Store<AppState>,
    updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
): AuthUseCase<ResetPasswordWithMobile.Params>(authRepo, analytics, profileRepo, updateUserDeviceUsecase, store, dispatchers) {
    data class Params(
        val mobile: String,
        val countryCode: Int,
        val otpCode: String,
        val newPassword: String
    )
    override suspend fun request(params: Params): Result<LoginToken> {
        return authRepo.applyResetPasswordMobile(
            mobile = params.mobile,
            countryCode = params.countryCode,
            oTPCode = params.otpCode,
            newPassword = params.newPassword
        )
    }

    override fun validate(params: Params) {
        // An OTP needs at least 4 characters: "123" fails and "1234" passes. Its content is not
        // checked.
        if (params.otpCode.isEmpty() || (params.otpCode.length < 4)){
            throw ValidationException(stringLoader.getString(R.string.otp_code_validation))
        }
        // The new password needs 8 or more characters, the same rule LoginWithPassword applies.
        if (params.newPassword.isEmpty() || (params.newPassword.length < 8)){
            throw ValidationException(stringLoader.getString(R.string.password_length_validation))
        }
    }

}
