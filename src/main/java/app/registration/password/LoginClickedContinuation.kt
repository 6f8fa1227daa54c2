/*
 * Runs the password screen's login step as a suspending extension on PasswordViewModel. It reads
 * the registration state from the app store, which must already be set, or store.state!! throws.
 * It then marks the login button as loading, logs in by email or by phone depending on the
 * registration type, and clears the loading flag at the end. Success empties passwordError, and
 * failure stores a message that errorMessage builds from the result.
 */
package app.registration.password

import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import app.state.AppState
import auth.flow.LoginWithMobilePasswordUsecase
import auth.flow.LoginWithPassword
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.registration.ui.password.PasswordViewModel

suspend fun PasswordViewModel.onLoginClicked() {
        // The registration state is the first registration entry among the app's feature states
        val registrationState: RegistrationState = (store.state!! as AppState).featureState
            .filterIsInstance<RegistrationState>()
            .firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // Set before the suspending use case call so the button shows progress while the request
        // runs.
        state.value = state.value.copy(loginButtonLoading = true)

        // Any type other than Mobile takes the email-and-password path.
        if (registrationState.registrationType != RegistrationType.Mobile) {
            val emailResult = loginWithPassword.execute(
                LoginWithPassword.Params(
                    registrationState.email,
                    state.value.password
                )
            )
            // A result that is neither Success nor Failure leaves passwordError unchanged.
            if (emailResult is Result.Success) {
                state.value = state.value.copy(passwordError = "")
            } else if (emailResult is Result.Failure) {
                state.value = state.value.copy(
                    passwordError = errorMessage(
                        result = emailResult,
                        stringLoader = stringLoader
                    )
                )
            }
        } else {
            // Phone login sends the stored phone number and country code together with the
            // password typed on this screen.
            val phoneResult = loginWithMobilePasswordUsecase.execute(LoginWithMobilePasswordUsecase.Params(
                registrationState.phone,
                registrationState.countryCode,
                state.value.password))

            if (phoneResult is Result.Success) {
                state.value = state.value.copy(passwordError = "")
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
