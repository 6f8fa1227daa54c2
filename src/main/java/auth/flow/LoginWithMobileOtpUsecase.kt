/*
 * Checks the entered one-time code and asks AuthRepository to log in with mobile, country code,
 * OTP hash token, expiry and code. When that login succeeds, it stores the country code and mobile
 * in ProfileRepository. The repository result goes back to the AuthUseCase base either way.
 */
package auth.flow

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.isSuccess
import tracking.EventTracking
import receipt.AuthRepository
import receipt.ProfileRepository
import app.state.AppState
import app.store.Store
import app.user.usecase.UpdateUserDeviceUsecase
import shop.model.LoginToken

class LoginWithMobileOtpUsecase(
    private val authRepo: AuthRepository,
    analytics: EventTracking,
    private val profileRepo: ProfileRepository,
    store: Store<AppState>,
    updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers,
) : AuthUseCase<LoginWithMobileOtpUsecase.Params>(authRepo, analytics, profileRepo, updateUserDeviceUsecase, store, dispatchers) {

    /**
     * The fields are forwarded unchanged to loginWithMobileOtp, and only otpCode is checked
     * locally.
     */
    data class Params(
        val mobile: String,
        val expireOTPTime: String,
        val otpHashToken: String,
        val countryCode: Int,
        val otpCode: String,
    )

    override fun validate(params: Params) {

        /**
         * Only the length is tested, not whether the characters are digits, so "123" throws and
         * "abcd" passes.
         */
        if (params.otpCode.isEmpty() || params.otpCode.count() < 4) {
            throw ValidationException("OTP is wrong.")
        }
    }

    override suspend fun request(params: Params): Result<LoginToken> {
        val res =
            authRepo.loginWithMobileOtp(
                params.mobile,
                params.expireOTPTime,
                params.otpHashToken,
                params.countryCode,
                params.otpCode,
            )
        // The country code is saved as its decimal string, so 98 becomes "98". A failed result
        // skips the save.
        if (res.isSuccess()) {
            profileRepo.saveCountryAndMobile(
                params.countryCode.toString(),
                params.mobile,
            )
        }
        // The same Result is returned whether or not the profile was updated, so the caller sees
        // the repository's token or failure untouched.
        return res
    }
}
