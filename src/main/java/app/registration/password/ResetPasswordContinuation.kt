/*
 * Requests a password reset for the registered account as a suspending extension on
 * PasswordViewModel. It takes the registration state from the store, sets the loading flag, and
 * calls the email or the mobile reset use case depending on the registration type. On success it
 * sends a ResetEmailSent event through the events channel, on the mobile path as well. On failure
 * it puts the error message into passwordError. The loading flag is cleared at the end.
 */
package app.registration.password

import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import app.state.AppState
import auth.otp.ResetEmailPasswordUsecase
import auth.otp.ResetMobilePasswordUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.password.PasswordViewModel

suspend fun PasswordViewModel.resetPassword() {
    // The registration state is the first registration entry among the app's feature states
    val registrationState: RegistrationState = (store.state!! as AppState).featureState
        .filterIsInstance<RegistrationState>()
        .firstOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
    // This is the same flag that login uses, so the login button also shows progress during a
    // reset.
    state.value = state.value.copy(loginButtonLoading = true)

    if (registrationState.registrationType != RegistrationType.Mobile) {
        val emailResult = resetEmailPasswordUsecase.execute(
            ResetEmailPasswordUsecase.Params(
                registrationState.email))

        // Success does not clear passwordError; only a failure replaces it.
        if (emailResult is Result.Success) {
            events.send(Consumable(PasswordEvent.ResetEmailSent))
        } else if (emailResult is Result.Failure) {
            state.value = state.value.copy(
                passwordError = errorMessage(
                    result = emailResult,
                    stringLoader = stringLoader
                )
            )
        }
    } else {
        val phoneResult = resetMobilePasswordUsecase.execute(
            ResetMobilePasswordUsecase.Params(
                registrationState.phone,
                registrationState.countryCode))

        if (phoneResult is Result.Success) {
            events.send(Consumable(PasswordEvent.ResetEmailSent))
        } else if (phoneResult is Result.Failure) {
            state.value = state.value.copy(
                passwordError = errorMessage(
                    result = phoneResult,
                    stringLoader = stringLoader
                )
            )
        }
    }
    state.value = state.value.copy(loginButtonLoading = false)
}
