/*
 * Signs in with email and password through the shared AuthUseCase flow. validate runs before any
 * request and rejects a password shorter than 8 characters with a localized ValidationException.
 * request sends the email and password to the repository with an empty string as the third
 * argument.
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

class LoginWithPassword(
    private val authRepo: AuthRepository,
    analytics: EventTracking,
    profileRepo: ProfileRepository,
    store: Store<AppState>,
    updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val stringLoader: ResourceProvider,
    dispatchers: AppCoroutineDispatchers,
): AuthUseCase<LoginWithPassword.Params>(authRepo, analytics, profileRepo, updateUserDeviceUsecase, store, dispatchers) {
    data class Params(
        val email: String,
        val password: String
    )
    override suspend fun request(params: Params): Result<LoginToken> {
        return authRepo.loginWithEmailPassword(email = params.email,password = params.password, "")
    }

    override fun validate(params: Params) {
        // The length check alone also catches an empty value: a 7-character password fails and an
        // 8-character one passes.
        if (params.password.isEmpty() || (params.password.length < 8)){
            throw ValidationException(stringLoader.getString(R.string.password_length_validation))
        }
    }
}
