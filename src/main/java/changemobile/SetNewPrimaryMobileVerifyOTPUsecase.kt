/*
 * Verifies the one-time code for the new primary mobile and, on success, refreshes the user. It
 * fetches the user from the profile repository, saves it back through that repository, and then
 * dispatches UpdateUserDataAction so the app store holds the refreshed user.
 */
package changemobile

import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.store.Store
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import receipt.ProfileRepository

class SetNewPrimaryMobileVerifyOTPUsecase constructor(
    authRepo: AuthRepository,
    profileRepo: ProfileRepository,
    private val store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers,
) : UseCase<SetNewPrimaryMobileVerifyOTPUsecase.Params, Boolean>(dispatchers.io) {
    private val authRepository = authRepo
    private val profileRepository = profileRepo

    data class Params(val mobile: String, val countryCode: Int, val otpCode: String)

    override suspend fun doWork(params: Params): Boolean {
        /**
         * Codes shorter than four characters, including empty ones, are rejected with a fixed
         * English message before the repository is called.
         */
        if ( params.otpCode.isEmpty()|| params.otpCode.length < 4) {
            throw ValidationException("OTP is wrong.")
        }
        val primaryMobile = buildString {
            append('+')
            append(params.countryCode)
            append(params.mobile)
        }
        /**
         * The number is sent as "+<countryCode><mobile>" together with the separate code.
         * Repository errors propagate through getOrThrow, and a false result leads to RunException
         * below.
         */
        val setNewMobileResult = authRepository.setNewPrimaryMobileVerifyOTP(primaryMobile,params.countryCode,params.otpCode).getOrThrow()
        return if (setNewMobileResult) {
            // If fetching the user fails, it throws before anything is saved or dispatched.
            val user = profileRepository.getUser().getOrThrow()
            profileRepository.saveUser(user)
            store.concurrentDispatch(UpdateUserDataAction(user))
            true
        } else {
            throw RunException(resId = com.fedshi.res.R.string.there_is_a_problem)
        }
    }
}
