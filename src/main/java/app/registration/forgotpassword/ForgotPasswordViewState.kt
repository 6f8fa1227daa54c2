/*
 * Immutable forgot-password screen state; an empty error string marks a field as having no error.
 */
package app.registration.forgotpassword

data class ForgotPasswordViewState(
    val password: String = "",
    val confirmPassword: String = "",
    val passwordValidationError: String = "",
    val confirmPasswordValidationError: String = "",
    val loginButtonLoading: Boolean = false,
)
