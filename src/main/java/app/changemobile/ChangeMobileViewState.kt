/*
 * Screen state; an empty error string means no validation error.
 */
package app.changemobile

data class ChangeMobileViewState(
    val phoneValidationError: String = "",
    val countryCode: Int = 0,
    val phone: String = "",
    val loginButtonLoading: Boolean = false
)
