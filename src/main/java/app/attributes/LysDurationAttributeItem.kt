/*
 * Holds the state of a duration attribute: the chosen duration id and text, plus chosen dates and
 * their text; every field has a default.
 */
package app.attributes

import androidx.annotation.StringRes
import date.Calendar2

data class LysDurationAttributeItem(
    val id: Int = 0,
    val title: String = "",
    val hint: String = "",
    val selectedDurationValueId: ULong = 0u,
    val selectedDurationText: String = "",
    val selectedDate: List<Calendar2> = emptyList(),
    val selectedDateText: String = "",
) {
    /**
     * One duration option: a string resource for its name, a day limit and a sort key.
     */
    data class Value(
        val id: ULong, @StringRes val nameResId: Int, val dayLimit: Int, val sort: ULong
    )
}
