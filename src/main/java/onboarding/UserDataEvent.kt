/*
 * Requests to open a picker, each carrying an optional current value; the birth date comes as
 * separate nullable year, month and day.
 */
package onboarding

import me.jallavo.bases.Length
import me.jallavo.bases.Weight

sealed class UserDataEvent {
    data class ShowHeightPicker(val length: Length?) : UserDataEvent()
    data class ShowWeightPicker(val weight: Weight?) : UserDataEvent()
    data class ShowBirthDatePicker(val year: Int?, val month: Int?, val day: Int?) : UserDataEvent()
}
