/*
 * Asks the auth repository to send a wallet OTP. This needs no input, and the call runs on the io
 * dispatcher.
 */
package wallet

import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.AuthRepository
import receipt.ProfileRepository

class WalletMobileSendOtpUsecase(
        private val authRepo: AuthRepository,
        profileRepo: ProfileRepository,
        dispatchers: AppCoroutineDispatchers
) : UseCase<WalletMobileSendOtpUsecase.WalletSendOtpNoParams, Any>(dispatchers.io) {
    override suspend fun doWork(params: WalletSendOtpNoParams) = authRepo.walletMobileSendOTP().getOrThrow()

    /**
     * Empty placeholder type used as the use case's parameter.
     */
    class WalletSendOtpNoParams


}
