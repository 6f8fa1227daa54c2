/*
 * Confirms a wallet mobile number with the OTP the user received, then refreshes the stored user.
 * The work runs on the io dispatcher. After the repository accepts the code, the latest user is
 * fetched, saved through the profile repository, and dispatched to the app store, so both hold the
 * updated profile. A rejected code raises RunException, and a code that is too short raises
 * ValidationException.
 */
package wallet

import app.auth.state.UpdateUserDataAction
import app.state.AppState
import app.store.Store
import com.fedshi.res.R
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.exceptions.RunException
import me.jallavo.bases.exceptions.ValidationException
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import receipt.ProfileRepository

class SetWalletMobileVerifyOtpUsecase(
        private val authRepo: AuthRepository,
        private val profileRepo: ProfileRepository,
        private val store: Store<AppState>,
        dispatchers: AppCoroutineDispatchers
) : UseCase<SetWalletMobileVerifyOtpUsecase.Params, Boolean>(dispatchers.io) {
    override suspend fun doWork(params: Params): Boolean {
        // Codes shorter than four characters, such as "123", are rejected before any network call.
        return if (params.otpCode.isNotEmpty() && params.otpCode.length >= 4) {
            val result = authRepo.setWalletMobileVerifyOTP( "+${params.countryCode}${params.mobile}",params.countryCode,params.otpCode)
            if (result.getOrThrow()) {
                // The save happens before the store dispatch, and true is returned only after both
                // have run.
                profileRepo.getUser().getOrThrow().also { profileRepo.saveUser(it)
                    store.concurrentDispatch(UpdateUserDataAction(it))
                }
                    true
            }else throw RunException(resId = R.string.there_is_a_problem)
        } else throw ValidationException("OTP is wrong.")
    }

    data class Params(
            val mobile: String,
            val countryCode: String,
            val otpCode: String
    )
}
