/*
 * Resends a phone code for the current step. Before the call, it posts a resend event and sets the
 * state to show the timer with the button loading. The OLD step calls the old-mobile send use case
 * with a Placeholder argument and ignores phoneNumber, timeoutSeconds and token. The NEW step
 * passes those three values. Only a failure writes an error message, so on success the previous
 * pin error stays as it was.
 */
package app.registration.verification

import changemobile.ChangeOldPrimaryMobileSendOTPUsecase
import changemobile.SetNewPrimaryMobileSendOTPUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel

/** Coroutine body launched by IdentityVerificationViewModel.onPhoneResendClicked. */
class PhoneResendClickedContinuation(private val viewModel: IdentityVerificationViewModel,
                                     private val step: IdentityVerificationStep,
                                     private val phoneNumber: String,
                                     private val timeoutSeconds: Int,
                                     private val token: String
) {

    suspend operator fun invoke() {
        viewModel.apply {
            events.post(Consumable(MobileChangeAction.ResendCodeRequested))
            mutableState.value = mutableState.value.copy(showTimer = true, verifyButtonLoading = true)
            val result = when (step) {
                IdentityVerificationStep.OLD -> {
                    changeOldPrimaryMobileSendOTPUsecase.execute(ChangeOldPrimaryMobileSendOTPUsecase.Placeholder())
                }
                IdentityVerificationStep.NEW -> {
                    requestUseCase.execute(SetNewPrimaryMobileSendOTPUsecase.Params(phoneNumber, timeoutSeconds, token))
                }
            }
            if (result is Result.Failure) {
                mutableState.value = mutableState.value.copy(
                    pinCodeError = result.errorMessage(stringLoader)
                )
            }
            // This sits outside the if so that loading ends after both success and failure.
            mutableState.value = mutableState.value.copy(verifyButtonLoading = false)
        }
    }
}
