/*
 * Handles a resend-code click on the verification screen by launching a coroutine in the
 * fragment's view model scope. It reads the view model's feature state and emits a ResendCode
 * event. It then marks the timer as shown and the verify button as loading, and requests a new
 * code by SMS for mobile registrations or by email otherwise. A failed send writes its error text
 * into pinCodeError, and the loading flag is cleared afterwards whether the send failed or not.
 */
package app.registration.verification

import androidx.lifecycle.viewModelScope
import app.auth.state.RegistrationType
import auth.otp.SendEmailOtpUsecase
import auth.otp.SendMobileOtpUsecase
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.VerificationFragment

class ResendClickLambda(val fragment: VerificationFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // With no feature state the coroutine ends here, so no event is sent and the view
            // state is left untouched.
            val w = viewModel.featureState ?: return@launch

            viewModel.events.send(Consumable(IdentityVerificationEvent.ResendCode))

            // Only the Mobile type also turns on showAnotherWay; every other registration type
            // takes the email branch.
            val result = when (w.registrationType) {
                RegistrationType.Mobile -> {
                    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(showTimer = true, showAnotherWay = true, verifyButtonLoading = true)
                    viewModel.sendMobileOtp.execute(SendMobileOtpUsecase.Params(w.phone, w.countryCode))
                }
                else -> {
                    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(showTimer = true, verifyButtonLoading = true)
                    viewModel.sendEmailOtp.execute(SendEmailOtpUsecase.Params(w.email))
                }
            }

            if (result is Result.Failure)
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(pinCodeError = result.errorMessage(viewModel.stringLoader))

            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(verifyButtonLoading = false)
        }
    }
}
