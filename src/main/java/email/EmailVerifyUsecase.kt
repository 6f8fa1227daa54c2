/*
 * Runs on the io dispatcher in a fixed order: it checks the code with the server, fetches the
 * user, stores the user locally, and then updates the app store.
 */
package email

import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.store.Store
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import receipt.ProfileRepository

/**
 * Confirms an email with the code sent to it, then reloads the user so the app state shows the
 * confirmed email.
 */
class EmailVerifyUsecase(
    private val authRepo: AuthRepository,
    private val profileRepo: ProfileRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<EmailVerifyUsecase.Params, Boolean>(dispatchers.io) {

    data class Params(val email: String, val otpCode: String, val expireOtpTime: String, val otpHashToken: String)

    override suspend fun doWork(params: Params): Boolean {
        /**
         * A false answer from the server becomes a RunException carrying the generic problem
         * string, so callers see a failure rather than a false result.
         */
        if (!authRepo.setEmailVerifyOtp(params.email, params.otpCode, params.expireOtpTime, params.otpHashToken).getOrThrow()) {
            throw RunException(resId = R.string.there_is_a_problem)
        }
        /**
         * This step runs only after the code was accepted.
         */
        val user = profileRepo.getUser().getOrThrow()
        profileRepo.saveUser(user)
        /**
         * The same fetched user reaches the app store through UpdateUserDataAction after it is
         * saved.
         */
        store.concurrentDispatch(UpdateUserDataAction(user))
        /**
         * The method only returns true. Every failure leaves by an exception, which skips the
         * later steps.
         */
        return true
    }
}
