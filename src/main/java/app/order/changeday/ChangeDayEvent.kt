/*
 * Events the change-day screen sends once each: a snackbar whose type defaults to error, a date
 * picker given labelled days and a preselected index, and the outcome screen.
 */
package app.order.changeday

import app.ui.listeners.JallavoSnackbar

sealed class ChangeDayEvent {
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : ChangeDayEvent()
    data class OpenDatePicker(val selectableDays: List<Pair<Int, String>>, val selectedPosition: Int) : ChangeDayEvent()
    data class ShowResultFragment(val result: Boolean, val message: String?, val day: String, val monthName: String?) : ChangeDayEvent()
}
