/*
 * Runs the combined email-and-phone code check for the view model and shows the verify button as
 * loading while the use case runs. On success it clears the pin error and posts a dismiss request
 * event. On failure it puts the failure's message into the pin error. Both branches turn the
 * loading flag off, so the button does not stay loading after a result.
 */
package app.registration.verification

import email.EmailVerifyUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.IdentityVerificationViewModel

/** Coroutine body launched by IdentityVerificationViewModel.onEmailVerifyClicked. */
class EmailVerifyClickedContinuation(
    private val viewModel: IdentityVerificationViewModel,
    private val email: String,
    private val emailCode: String,
    private val phoneNumber: String,
    private val phoneCode: String
) {
    suspend operator fun invoke() {
        viewModel.apply {
            mutableState.value = mutableState.value.copy(verifyButtonLoading = true)
            // All four inputs go to the use case in one Params object, and only the Success and
            // Failure cases are handled.
            when (val result =
                emailValidator.execute(EmailVerifyUsecase.Params(email, emailCode, phoneNumber, phoneCode))) {
                is Result.Success<*> -> {
                    mutableState.value =
                        mutableState.value.copy(pinCodeError = "", verifyButtonLoading = false)
                    events.post(Consumable(MobileChangeAction.DismissRequested))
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
