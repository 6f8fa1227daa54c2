/*
 * Immutable screen state, always replaced through copy(); screenLoading is raised only around the
 * selectable-days fetch, which then fills selectableDays.
 */
package app.order.changeday

import app.time.Calendar2
import shop.model.AvailableShippingDates

data class ChangeDayViewState(
    val changedTime: Calendar2? = null,
    val month: Int = 0,
    val monthName: String? = "",
    val day: Int = 0,
    val year: Int = 0,
    val confirmButtonLoading: Boolean = false,
    val screenLoading: Boolean = false,
    val selectableDays: List<AvailableShippingDates> = emptyList(),
    val selectedPosition: Int = 0,
)
