/*
 * Text for the birth date, weight and height fields, each defaulting to an empty string.
 */
package onboarding

data class UserDataViewState(
    val birthDate: String = "",
    val weight: String = "",
    val height: String = "",
)
