/*
 * Immutable screen state: typed password, error text (empty means none) and the login-button
 * loading flag.
 */
package app.registration.password

data class PasswordViewState(
    val password: String = "",
    val passwordError: String = "",
    val loginButtonLoading: Boolean = false
)
