/*
 * Submits an entered code for checking. When feature state is present, it marks the verify button
 * as loading. It then logs in through the mobile OTP use case for Mobile registrations, or
 * verifies the email OTP for any other type. Finally it clears the loading flag and, depending on
 * the result, empties pinCodeError or fills it with the failure's message.
 */
package app.registration.verification

import app.auth.state.RegistrationType
import auth.flow.LoginWithMobileOtpUsecase
import auth.flow.VerifyOtp
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.verification.VerificationViewModel

suspend fun verifyClicked(viewModel: VerificationViewModel, code: String) {
    // Without feature state the function returns before the loading flag is set, so the view state
    // stays unchanged.
    val w =  viewModel.featureState ?: return

    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(verifyButtonLoading = true)
    val result = when (w.registrationType) {
        // Both branches send the stored expiry time and hash token along with the entered code.
        RegistrationType.Mobile -> viewModel.loginWithMobileOtpUsecase.execute(LoginWithMobileOtpUsecase.Params(w.phone, w.expireOTPTime, w.otpHashToken, w.countryCode, code))
        else -> viewModel.verifyOtp.execute(VerifyOtp.Params(w.email, w.expireOTPTime, w.otpHashToken, code))
    }

    when (result) {
        is Result.Success -> {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(pinCodeError = "", verifyButtonLoading = false)
        }
        is Result.Failure -> viewModel.stateFlow.value = viewModel.stateFlow.value.copy(pinCodeError = result.errorMessage(viewModel.stringLoader), verifyButtonLoading = false)
    }
}
