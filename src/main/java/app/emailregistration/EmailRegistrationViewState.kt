/*
 * Immutable email-registration screen state, replaced through copy by the send coroutine.
 */
package app.emailregistration

data class EmailRegistrationViewState(
    val email: String = "",
    val loginButtonLoading: Boolean = false,
    val emailValidationError: String = "",
)
