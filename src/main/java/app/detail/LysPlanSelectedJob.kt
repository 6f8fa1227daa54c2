/*
 * Applies chosen dates for a duration plan: flags buyButtonLoading, turns Unix-second timestamps
 * into calendars, stores them with a localized start-date label on the duration item, then adopts
 * the state refreshSelection returns.
 */
package app.detail

import app.date.CalendarDateImpl
import app.date.DateFormatter
import app.date.DatePattern
import com.fedshi.res.R
import java.util.Locale
import me.jallavo.product.ui.pdpcommon.DetailViewModel

suspend fun lysPlanSelected(
    viewModel: DetailViewModel,
    selectedDateTimestamps: ArrayList<Int>
) {
    val uiState = viewModel.uiState.value
    viewModel.uiState.value = uiState.copy(buyButtonLoading = true)
    // Sorts the caller's list in place so the earliest date comes first.
    selectedDateTimestamps.sort()

    val calendars = selectedDateTimestamps.map { timestamp ->
        val calendar = viewModel.calendarProvider.create()
        // Widening to Long before multiplying keeps 1700000000 seconds from overflowing Int.
        calendar.setTimeInMillis(timestamp.toLong() * 1000L)
        calendar
    }

    // Throws NoSuchElementException on an empty list; the label uses only the earliest date.
    val calendar = calendars.first()
    val locale = Locale.getDefault()
    // the formatter only supports the default calendar implementation
    if (calendar !is CalendarDateImpl) {
        throw IllegalArgumentException("illegal type!")
    }
    val dateFormatter = DateFormatter(calendar, locale)

    val lysDurationAttributeItem = viewModel.uiState.value.lysDurationAttributeItem?.let {
        val selectedDateString = dateFormatter.format(DatePattern.EEE_D_MMM)
        // The date count picks the plural form and is passed again as a format argument.
        val transformedString = viewModel.stringLoader.getQuantityString2(
            R.plurals.plan_date_start_on,
            calendars.size,
            selectedDateString,
            calendars.size
        )
        it.copy(
            selectedDate = calendars,
            selectedDurationText = transformedString
        )
    }
    viewModel.uiState.value = viewModel.uiState.value.copy(
        lysDurationAttributeItem = lysDurationAttributeItem
    )
    val newUiState = viewModel.refreshSelection().copy(buyButtonLoading = false)
    viewModel.uiState.value = newUiState
}
