/*
 * Sends the user's wallet OTP to the auth repository and returns the String it produces. The work
 * runs on the io dispatcher.
 */
package wallet

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import receipt.ProfileRepository

class WalletMobileVerifyOtpUsecase(
        private val authRepo: AuthRepository,
        profileRepo: ProfileRepository,
        dispatchers: AppCoroutineDispatchers
) : UseCase<WalletMobileVerifyOtpUsecase.Params, String>(dispatchers.io) {
    override suspend fun doWork(params: Params): String {
        // The code is passed unchanged, with no local length or emptiness check.
        return authRepo.walletMobileVerifyOTP(params.otpCode).getOrThrow()
    }

    data class Params(
            val otpCode: String
    )

}
