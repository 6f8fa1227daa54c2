/*
 * Shows a sheet listing an item's selected days when there are at least two. Each date is
 * formatted as weekday, month, day and year in the device's default locale. The formatted dates
 * are collected into an ArrayList and passed, with a title, to a new SimpleListSheet shown on the
 * fragment's child fragment manager.
 */
package app.basket.handlers

import android.os.Bundle
import app.sheet.SimpleListSheet
import com.fedshi.res.R
import me.jallavo.basket.ui.BasketFragment
import calendar.Calendar2
import calendar.CalendarDateImpl
import calendar.DateFormatter
import calendar.DatePattern
import java.util.Locale

class SelectedDaysSheetHandler(private val fragment: BasketFragment) : (List<Calendar2>?) -> Unit {
    override fun invoke(days: List<Calendar2>?) {
        // The sheet is only shown when more than one day is selected
        if (days.isNullOrEmpty() || days.size == 1) return
        val sLList = days.toMutableList().map { calendarDate ->
            val locale = Locale.getDefault()
            // Only CalendarDateImpl values can be formatted here; any other Calendar2 throws, and
            // the exception escapes the click callback.
            if (calendarDate !is CalendarDateImpl) {
                throw IllegalArgumentException("illegal type!")
            }
            DateFormatter(calendarDate, locale).format(DatePattern.EEEE_MMM_dd_yyyy)
        }
        // Bundle.putStringArrayList takes an ArrayList, so the mapped List is copied into one.
        val sLMutable = arrayListOf<String>().also { it.addAll(sLList) }
        SimpleListSheet().also { simpleListSheet ->
            simpleListSheet.arguments = Bundle().also {
                it.putString("sheet_title", fragment.getString(R.string.your_selected_days))
                it.putStringArrayList("sheet_simple_list", sLMutable)
            }
        }.show(fragment.childFragmentManager, "")
    }
}
