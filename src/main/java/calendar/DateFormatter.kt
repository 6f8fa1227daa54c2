package calendar

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formats a date in the calendar's time zone with the locale's names.
 */
class DateFormatter(private val calendar: CalendarDateImpl, private val locale: Locale) {
    fun format(pattern: DatePattern): String =
        SimpleDateFormat(pattern.pattern, locale).apply { timeZone = calendar.timeZone }.format(calendar.time)
}
