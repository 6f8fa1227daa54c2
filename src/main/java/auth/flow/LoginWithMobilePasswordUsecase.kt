/*
 * Validates a password and logs in with mobile, country code and password through AuthRepository.
 * After a successful result, it records the country code and mobile in ProfileRepository, as the
 * OTP login does. The AuthUseCase base receives the repository result unchanged.
 */
package auth.flow

import com.fedshi.res.R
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

class LoginWithMobilePasswordUsecase(
    private val authRepo: AuthRepository,
    analytics: EventTracking,
    private val profileRepo: ProfileRepository,
    store: Store<AppState>,
    updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers,
) : AuthUseCase<LoginWithMobilePasswordUsecase.Params>(authRepo, analytics, profileRepo, updateUserDeviceUsecase, store, dispatchers) {
    data class Params(
        val mobile: String,
        val countryCode: Int,
        val password: String,
    )

    override fun validate(params: Params) {
        /**
         * Any password under 8 characters is rejected, so "1234567" throws and "12345678" passes.
         * The error text comes from a string resource rather than a fixed literal.
         */
        if (params.password.isEmpty() || params.password.count() < 8) {
            throw ValidationException(stringLoader.getString(R.string.password_length_validation))
        }
    }

    override suspend fun request(params: Params): Result<LoginToken> {
        val res =
            authRepo.loginWithMobilePassword(
                params.mobile,
                params.countryCode,
                params.password,
                "",
            )
        // A failed login leaves the stored profile as it was. On success, countryCode 44 is stored
        // as "44" alongside the mobile.
        if (res.isSuccess()) {
            profileRepo.saveCountryAndMobile(
                params.countryCode.toString(),
                params.mobile,
            )
        }
        // The result is returned as received, so the profile save never alters it.
        return res
    }
}
