/*
 * Runs the send action of MobileRegistrationViewModel: first a password check for the number, then
 * possibly an OTP request. It changes state through copy and sends RegistrationEffect values
 * wrapped in Consumable through events. loginButtonLoading is set true at the start and reset on
 * each return path.
 */
package app.registration

import app.usecase.haspassword.HasPasswordByMobileUsecase
import auth.otp.SendMobileOtpUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.mobile.MobileRegistrationViewModel

// A number that already has a password moves on directly; otherwise an OTP is sent to it.
suspend fun MobileRegistrationViewModel.onSendClicked() {
    // The loading flag is shown before any network call starts.
    state.value = state.value.copy(loginButtonLoading = true)

    hasPasswordByMobileUsecase.execute(
        HasPasswordByMobileUsecase.Params(state.value.phone, state.value.countryCode)
    ).let { result ->
        when (result) {
            is Result.Success -> {
                state.value = state.value.copy(
                    phoneValidationError = ""
                )

                // When data is true, the number already has a password, so NavigateNext is sent
                // and no OTP is sent.
                if (result.data) {
                    events.send(Consumable(RegistrationEffect.NavigateNext))
                    state.value = state.value.copy(loginButtonLoading = false)
                    return
                }
            }

            is Result.Failure -> {
                // The error text comes from stringLoader, and the OTP step is skipped.
                val error = result.errorMessage(stringLoader)
                state.value = state.value.copy(
                    loginButtonLoading = false,
                    phoneValidationError = error,
                )
                return
            }
        }
    }

    // This is reached only when the check succeeded with false; phone and country code are read
    // again from the current state.
    sendMobileOtpUsecase.execute(SendMobileOtpUsecase.Params(state.value.phone, state.value.countryCode))
        .let { result ->
            when (result) {
                is Result.Success -> {
                    state.value = state.value.copy(
                        phoneValidationError = ""
                    )
                    events.send(Consumable(RegistrationEffect.Finished))
                }

                is Result.Failure -> {
                    state.value = state.value.copy(
                        phoneValidationError = result.errorMessage(stringLoader)
                    )
                }
            }
        }
    // This runs after either OTP outcome.
    state.value = state.value.copy(loginButtonLoading = false)
}
