/*
 * Signs in with an email and a one-time code through the shared AuthUseCase flow, with no password
 * involved. validate checks only the length of the code before the request. request hands the
 * email, expiry time, hash token and code to the repository.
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

class VerifyOtp(
    private val authRepo: AuthRepository,
    analytics: EventTracking,
    profileRepo: ProfileRepository,
    store: Store<AppState>,
    updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers
): AuthUseCase<VerifyOtp.Params>(authRepo, analytics, profileRepo, updateUserDeviceUsecase, store, dispatchers) {
    /**
     * Same fields as ResetPasswordWithOtp.Params but without a new password.
     */
    data class Params(
        val email: String,
        val expireOTPTime: String,
        val otpHashToken: String,
        val otpCode: String
    )

    override suspend fun request(params: Params): Result<LoginToken> {
        return authRepo.loginWithEmailOtp(
            email = params.email,
            expireOTPTime = params.expireOTPTime,
            otpHashToken = params.otpHashToken,
            otpCode = params.otpCode
        )
    }

    override fun validate(params: Params) {

        // At least 4 characters are required and there is no maximum: "123" fails, while "1234"
        // and "123456" pass.
        if (params.otpCode.isEmpty() || (params.otpCode.length < 4)){
            throw ValidationException(stringLoader.getString(R.string.otp_code_validation))
        }
    }


}
