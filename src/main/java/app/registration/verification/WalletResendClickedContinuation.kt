/*
 * Resends the wallet code for the current step in the same order as the phone resend: post a
 * resend event, show the timer and loading, call the step's use case, then clear loading. OLD uses
 * a no-params send use case, so the constructor fields matter only for NEW. NEW passes the wallet
 * address, the timeout as a string and the token. A failure sets the pin error from its message,
 * while success keeps whatever error was already shown.
 */
package app.registration.verification

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel
import wallet.SetWalletMobileSendOtpUsecase
import wallet.WalletMobileSendOtpUsecase

/** Coroutine body launched by IdentityVerificationViewModel.onWalletResendClicked. */
class WalletResendClickedContinuation(private val viewModel: IdentityVerificationViewModel,
                                      private val step: IdentityVerificationStep,
                                      private val walletAddress: String,
                                      private val timeoutSeconds: Int,
                                      private val token: String
) {

    suspend operator fun invoke() {
        viewModel.apply {
            events.post(Consumable(MobileChangeAction.ResendCodeRequested))
            mutableState.value = mutableState.value.copy(showTimer = true, verifyButtonLoading = true)
            val result = when (step) {
                IdentityVerificationStep.OLD -> {
                    otpSendUseCase.execute(WalletMobileSendOtpUsecase.WalletSendOtpNoParams())
                }
                IdentityVerificationStep.NEW -> {
                    // The timeout is sent as text, so 60 seconds becomes "60".
                    setWalletMobileSendOtpUsecase.execute(SetWalletMobileSendOtpUsecase.Params(walletAddress, timeoutSeconds.toString(), token))
                }
            }
            if (result is Result.Failure) {
                mutableState.value = mutableState.value.copy(
                    pinCodeError = result.errorMessage(stringLoader)
                )
            }
            mutableState.value = mutableState.value.copy(verifyButtonLoading = false)
        }
    }
}
