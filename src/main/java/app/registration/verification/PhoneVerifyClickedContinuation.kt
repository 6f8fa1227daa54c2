/*
 * Verifies a phone code for the current step and decides where the flow goes on success. The
 * button shows loading during the call, and either outcome turns it off. Success clears the pin
 * error, and failure shows the failure's message. For OLD, the success data holds a token that is
 * posted in a navigation event to set the new primary mobile. For NEW, success posts a dismiss
 * request.
 */
package app.registration.verification

import changemobile.ChangeOldPrimaryMobileVerifyOTPUsecase
import changemobile.SetNewPrimaryMobileVerifyOTPUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.IdentityVerificationStep
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel
import shop.model.ChangePrimaryMobileToken

/** Coroutine body launched by IdentityVerificationViewModel.onPhoneVerifyClicked. */
class PhoneVerifyClickedContinuation(private val viewModel: IdentityVerificationViewModel,
                                     private val step: IdentityVerificationStep,
                                     private val phoneNumber: String,
                                     private val phoneCode: String,
                                     private val countryCode: Int) {
    suspend operator fun invoke() {
        viewModel.apply {
            mutableState.value = mutableState.value.copy(verifyButtonLoading = true)
            val result = when (step) {
                IdentityVerificationStep.OLD -> {
                    // The OLD step sends only phoneNumber; phoneCode and countryCode are used only
                    // in the NEW branch.
                    changeOldPrimaryMobileVerifyOTPUsecase.execute(ChangeOldPrimaryMobileVerifyOTPUsecase.Params(phoneNumber))
                }
                IdentityVerificationStep.NEW -> {
                    verifyUseCase.execute(SetNewPrimaryMobileVerifyOTPUsecase.Params(
                        phoneCode,
                        countryCode,
                        phoneNumber))
                }
            }
            when (result) {
                is Result.Success<*> -> {
                    mutableState.value =
                        mutableState.value.copy(pinCodeError = "", verifyButtonLoading = false)
                    // The step is checked again because the follow-up action depends on which
                    // number was just verified.
                    when (step) {
                        IdentityVerificationStep.OLD -> {
                            // The OLD use case's success data must be a ChangePrimaryMobileToken,
                            // otherwise this cast throws ClassCastException.
                            val tokenModel = result.data as ChangePrimaryMobileToken
                            events.post(Consumable(MobileChangeAction.GoToSetNewPrimaryMobile(token = tokenModel.token)))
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
