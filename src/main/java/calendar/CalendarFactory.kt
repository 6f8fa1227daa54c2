package calendar

import java.util.Locale
import javax.inject.Inject

/**
 * Makes a calendar set to now, in the default locale.
 */
class CalendarFactory @Inject constructor() {
    fun create(): CalendarDateImpl = CalendarDateImpl(Locale.getDefault())
}
