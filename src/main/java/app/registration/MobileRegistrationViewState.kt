/*
 * Immutable screen state for mobile registration; an empty phoneValidationError means no error.
 */
package app.registration

data class MobileRegistrationViewState(
    val countryText: String = "United Kingdom",
    val countryCode: Int = 44,
    val phone: String = "",
    val loginButtonLoading: Boolean = false,
    val phoneValidationError: String = "",
)
