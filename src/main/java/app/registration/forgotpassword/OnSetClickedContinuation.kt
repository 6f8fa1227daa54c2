/*
 * Validates a new password and its confirmation, then resets the password through one of two flows
 * chosen by how the user registered. Checks run in order (blank, length, match); each failing
 * check writes one error string into the view model's state and stops, while each passing check
 * clears its error. Registration details come from the RegistrationState found in the app store's
 * feature state, and the reset code comes from the constructor. Any reset error lands under the
 * confirm field, and the loading flag is set before the call and cleared after it.
 */
package app.registration.forgotpassword

import com.fedshi.res.R
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.forgotpassword.ForgotPasswordViewModel
import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import app.state.AppState
import auth.flow.ResetPasswordWithMobile
import auth.flow.ResetPasswordWithOtp

class OnSetClickedContinuation(
    private val viewModel: ForgotPasswordViewModel,
    private val resetCode: String
) {
    suspend fun invokeSuspend() {
        // check password is not blank
        if (viewModel.state.value.password.isBlank()) {
            // Blank includes whitespace-only input, so "   " is rejected here before its length is
            // ever checked.
            viewModel.state.value = viewModel.state.value.copy(passwordValidationError = viewModel.stringLoader.getString(R.string.password_validation))
            return
        }

        // check passwords are valid length
        if (viewModel.state.value.password.length < 8) {
            // Eight characters is the minimum: "abcdefg" (7) stops here, "abcdefgh" (8) passes on.
            viewModel.state.value = viewModel.state.value.copy(passwordValidationError = viewModel.stringLoader.getString(R.string.password_length_validation))
            return
        }

        // clear password error
        viewModel.state.value = viewModel.state.value.copy(passwordValidationError = "")

        // check passwords are same
        if (viewModel.state.value.confirmPassword != viewModel.state.value.password) {
            // Reached only once the password itself passes, so a mismatch leaves the password
            // error already cleared.
            viewModel.state.value = viewModel.state.value.copy(confirmPasswordValidationError = viewModel.stringLoader.getString(R.string.confirm_password_validation))
            return
        }

        // clear confirm password error
        viewModel.state.value = viewModel.state.value.copy(confirmPasswordValidationError = "")

        // The store's state must be non-null and an AppState, or this line throws; the first
        // RegistrationState in featureState supplies the email, phone and OTP data used below.
        val registrationState = (viewModel.store.state!! as AppState).featureState.filterIsInstance<RegistrationState>().firstOrNull()

        // if feature state doesn't exist, throw exception
        if (registrationState == null) {
            // A missing RegistrationState escapes as an AssertionError, raised before the loading
            // flag is set.
            throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        }

        // show loading
        viewModel.state.value = viewModel.state.value.copy(loginButtonLoading = true)

        // reset password
        val response =
            if (registrationState.registrationType != RegistrationType.Mobile) {
                // Every registration type other than Mobile resets through this OTP-token flow,
                // using the stored email, expiry time and hash token.
                viewModel.resetPasswordWithOtp.execute(
                    ResetPasswordWithOtp.Params(
                    email = registrationState.email,
                    expireOTPTime = registrationState.expireOTPTime,
                    otpHashToken = registrationState.otpHashToken,
                    otpCode = resetCode,
                    newPassword = viewModel.state.value.password))
            } else {
                // Mobile registrations send phone and country code instead of the OTP hash data.
                viewModel.resetPasswordWithMobile.execute(
                    ResetPasswordWithMobile.Params(
                        mobile = registrationState.phone,
                        countryCode = registrationState.countryCode,
                        otpCode = resetCode,
                        newPassword = viewModel.state.value.password
                    )
                )
            }

        // check response
        when (response) {
            is Result.Failure -> {
                // Reset errors are shown under the confirm field while the password error is
                // cleared; loading is switched off after the when for both outcomes.
                viewModel.state.value = viewModel.state.value.copy(
                    passwordValidationError = "",
                    confirmPasswordValidationError = response.errorMessage(viewModel.stringLoader)
                )
            }

            is Result.Success -> {
                // Success only clears both errors; this method posts no navigation or event of its
                // own.
                viewModel.state.value = viewModel.state.value.copy(
                    passwordValidationError = "",
                    confirmPasswordValidationError = ""
                )
            }
        }

        // stop loading
        viewModel.state.value = viewModel.state.value.copy(loginButtonLoading = false)
    }

}
