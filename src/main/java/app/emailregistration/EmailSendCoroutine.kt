/*
 * Runs the email registration step while the button shows loading. It first asks whether the email
 * already has a password. If it does, it sends Proceed and stops. Otherwise, and also when that
 * check fails, it requests an email OTP and sends Done on success or shows the error under the
 * field.
 */
package app.emailregistration

import auth.otp.SendEmailOtpUsecase
import app.usecase.haspassword.HasPasswordByEmailUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.email.EmailRegistrationViewModel

class EmailSendCoroutine(private val viewModel: EmailRegistrationViewModel, private val email: String) {
        suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(loginButtonLoading = true)
        when (val data =
            viewModel.hasPasswordByEmailUsecase.execute(HasPasswordByEmailUsecase.Params(email = viewModel.state.value.email))) {
            is Result.Success -> {
                viewModel.state.value =
                    viewModel.state.value.copy(emailValidationError = "")
                if (data.data) {
                    viewModel.events.send(Consumable(RegistrationEvent.Proceed))
                    viewModel.state.value =
                        viewModel.state.value.copy(loginButtonLoading = false)
                    // Loading is cleared here because returning skips the final reset at the end.
                    return
                }
            }
            is Result.Failure -> {
                // A failed check does not stop the flow: the error is shown, but the OTP request
                // below still runs and may overwrite it.
                viewModel.state.value =
                    viewModel.state.value.copy(emailValidationError = data.errorMessage(viewModel.stringLoader))
            }
        }
        when (val emailSent =
            viewModel.sendEmailOtpUsecase.execute(SendEmailOtpUsecase.Params(email))) {
            is Result.Success -> {
                viewModel.events.send(Consumable(RegistrationEvent.Done))
            }
            is Result.Failure -> {
                viewModel.state.value =
                    viewModel.state.value.copy(emailValidationError = emailSent.errorMessage(viewModel.stringLoader))
            }
        }
        viewModel.state.value =
            viewModel.state.value.copy(loginButtonLoading = false)
    }
}
