/*
 * Asks the auth repository, on the io dispatcher, whether the account for an email has a password,
 * and returns that answer. If the answer is true, it first dispatches an email registration action
 * into the store with empty OTP fields. For either answer, it then records a password
 * login-started event.
 */
package app.usecase.haspassword

import app.auth.state.InitiateEmailRegistrationAction
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import app.state.AppState
import app.store.Store
import analytics2.LoginStartedEvent
import tracking.EventTracking
import receipt.AuthRepository

class HasPasswordByEmailUsecase(
    private val authRepo: AuthRepository,
    private val eventTracking: EventTracking,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : UseCase<HasPasswordByEmailUsecase.Params, Boolean>(dispatchers.io) {

    data class Params(val email: String)

    override suspend fun doWork(params: Params): Boolean {
        /**
         * also keeps the repository's boolean as the return value while the store dispatch and the
         * tracking below run as side effects.
         */
        return authRepo.hasPasswordByEmail(params.email).getOrThrow().also {
            if (it) {
                store.concurrentDispatch(
                    InitiateEmailRegistrationAction(
                        email = params.email,
                        expireOTPTime = "",
                        otpHashToken = ""
                    )
                )
            }
            // This runs for both true and false answers, so the event is logged even when no
            // registration action was dispatched.
            eventTracking.trackEvent(LoginStartedEvent(LoginStartedEvent.LoginType.PASSWORD))
        }
    }


}
