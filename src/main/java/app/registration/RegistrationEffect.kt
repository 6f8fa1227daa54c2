/*
 * One-shot registration effects: Finished follows a sent OTP, and NavigateNext follows a number
 * that already has a password.
 */
package app.registration

sealed class RegistrationEffect {

    object Finished : RegistrationEffect()

    data class OpenCountryPickerDialog(
        val countryList: List<Pair<Int, String>>, val selectedPosition: Int
    ) : RegistrationEffect()

    object NavigateNext : RegistrationEffect()

    object UseEmail : RegistrationEffect()
}
