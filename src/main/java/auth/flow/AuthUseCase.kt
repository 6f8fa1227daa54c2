/*
 * Runs a shared sign-in sequence for subclasses that supply their own param check and token
 * request. invoke validates the params, sets loading, obtains a LoginToken, saves and dispatches
 * the tokens, then fetches, saves and dispatches the current user before updating the device
 * record and sending analytics. A failed token or user Result clears loading and rethrows its
 * exception. A validation failure throws before loading is set. A run that reaches the end
 * dispatches LoadingAction(false) as its last step.
 */
package auth.flow

import tracking.EventTracking
import analytics2.CompletionEvent
import app.auth.state.LoadingAction
import app.auth.state.LoginAction
import app.auth.state.UpdateCurrentUserAction
import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.store.Store
import app.user.usecase.UpdateUserDeviceUsecase
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.Result
import receipt.AuthRepository
import receipt.ProfileRepository
import shop.model.LoginToken

abstract class AuthUseCase<T>(
    private val authRepository: AuthRepository,
    private val analytics: EventTracking,
    private val profileRepository: ProfileRepository,
    private val updateUserDeviceUsecase: UpdateUserDeviceUsecase,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
): ParamUseCase<T>(dispatchers.io) {

    /**
     * Must throw to reject params; it runs before any store dispatch, so a rejection leaves the
     * loading flag untouched.
     */
    abstract fun validate(params: T)
    /**
     * A Failure here is turned into a thrown exception by invoke rather than returned.
     */
    abstract suspend fun request(params: T): Result<LoginToken>

    override suspend fun invoke(params: T) {
        validate(params)
        store.concurrentDispatch(LoadingAction(true))


        val request = request(params)
        val logged= when(request){
            is Result.Success-> request.data
            is Result.Failure ->{
                // Clears the loading flag set above before rethrowing, so it does not stay true
                // after a failed request.
                store.concurrentDispatch(LoadingAction(false))
                throw request.exception
            }
        }
        // Tokens are saved and dispatched before the profile fetch, so if that fetch fails they
        // stay saved while loading is cleared.
        authRepository.saveTokens(logged.accessToken,logged.refreshToken)
        store.concurrentDispatch(LoginAction(logged.accessToken,logged.refreshToken))



        val user= profileRepository.getUser()
        val currentUser= when(user) {
            is Result.Success -> user.data
            is Result.Failure ->{
                store.concurrentDispatch(LoadingAction(false))
                throw user.exception
            }
        }
        // The user is saved and its id and data are dispatched before the device update and
        // analytics calls below.
        profileRepository.saveUser(currentUser)
        store.concurrentDispatch(UpdateCurrentUserAction(currentUser.id.toULong()))
        store.concurrentDispatch(UpdateUserDataAction(currentUser))


        updateUserDeviceUsecase.execute(UpdateUserDeviceUsecase.UpdateUserDeviceParams(null))
        // The id is reported as an unsigned decimal string
        analytics.track(CompletionEvent(currentUser.id.toULong().toString(),1))
        // A missing mobile or email is sent as an empty string.
        analytics.identify(currentUser.id,currentUser.name,currentUser.mobile.orEmpty(),currentUser.email.orEmpty())
        // Clears the loading flag set at the start of invoke.
        store.concurrentDispatch(LoadingAction(false))
    }
}
