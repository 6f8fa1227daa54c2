/*
 * Verifies the wallet code for the current step and decides where the flow goes on success, in the
 * same way as phone verification. Loading is on during the call and off after either result.
 * Success clears the pin error, and failure shows its message. For OLD, the success data is a
 * plain String token passed in a navigation event to set the new wallet mobile. For NEW, a dismiss
 * request is posted.
 */
package app.registration.verification

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel
import wallet.SetWalletMobileVerifyOtpUsecase
import wallet.WalletMobileVerifyOtpUsecase

/** Coroutine body launched by IdentityVerificationViewModel.onWalletVerifyClicked. */
class WalletVerifyClickedContinuation(
    private val viewModel: IdentityVerificationViewModel,
    private val step: IdentityVerificationStep,
    private val walletAddress: String,
    private val walletCode: String,
    private val chainId: Int
) {
    suspend operator fun invoke() {
        viewModel.apply {
            mutableState.value = mutableState.value.copy(verifyButtonLoading = true)
            val result = when (step) {
                IdentityVerificationStep.OLD -> {
                    // OLD sends only the wallet address; walletCode and chainId are sent only in
                    // the NEW branch.
                    walletMobileVerifyOtpUsecase.execute(WalletMobileVerifyOtpUsecase.Params((walletAddress)))
                }
                IdentityVerificationStep.NEW -> {
                    setWalletMobileVerifyOtpUsecase.execute(SetWalletMobileVerifyOtpUsecase.Params(
                        walletCode,
                        chainId.toString(),
                        walletAddress
                    ))
                }
            }
            when (result) {
                is Result.Success<*> -> {
                    mutableState.value =
                        mutableState.value.copy(pinCodeError = "", verifyButtonLoading = false)
                    when (step) {
                        IdentityVerificationStep.OLD -> {
                            // The OLD use case's success data must be a String, or this cast
                            // throws ClassCastException.
                            val otpToken = result.data as String
                            events.post(Consumable(MobileChangeAction.GoToSetNewWalletMobile(token = otpToken)))
                        }
                        IdentityVerificationStep.NEW -> {
                            events.post(Consumable(MobileChangeAction.DismissRequested))
                        }
                    }
                }
                is Result.Failure -> {
                    mutableState.value = mutableState.value.copy(
                        pinCodeError = result.errorMessage(stringLoader), verifyButtonLoading = false
                    )
                }
            }
        }
    }
}
