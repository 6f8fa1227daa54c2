/*
 * Verifies the code sent to the old primary mobile through the auth repository on the IO
 * dispatcher and returns the ChangePrimaryMobileToken it yields.
 */
package changemobile

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import receipt.ProfileRepository
import shop.model.ChangePrimaryMobileToken

class ChangeOldPrimaryMobileVerifyOTPUsecase
constructor(
    authRepo: AuthRepository,
    profileRepo: ProfileRepository,
    dispatchers: AppCoroutineDispatchers
) : UseCase<ChangeOldPrimaryMobileVerifyOTPUsecase.Params, ChangePrimaryMobileToken>(
    dispatchers.io
) {

    private val authRepository = authRepo


    data class Params(val otpCode: String)

    // The OTP code goes to the repository unchecked, and a failed result becomes a thrown error
    // through getOrThrow.
    override suspend fun doWork(params: Params): ChangePrimaryMobileToken {
        return authRepository.changeOldPrimaryMobileVerifyOTP(params.otpCode)
            .getOrThrow()
    }
}
