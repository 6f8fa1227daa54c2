package calendar

import java.util.Calendar
import java.util.Locale

/**
 * A calendar date as the app uses it. Month is 0-based like Calendar.MONTH; day is the day of the
 * month.
 */
interface Calendar2 {
    val year: Int get() = getField(Calendar.YEAR)
    val month: Int get() = getField(Calendar.MONTH)
    val day: Int get() = getField(Calendar.DAY_OF_MONTH)
    val millis: Long
    val monthName: String
    val monthNames: Array<String>
    val monthLength: Int
    val dayOfWeek: Int
    val dayOfWeekName: String
    val hourOfDay: Int
    val minute: Int
    val key: Int

    /** The date-time as the backend's requests take it. */
    val dateString: String
    val persianYear: Int get() = year
    val persianMonth: Int get() = month
    val persianDayOfMonth: Int get() = day

    fun getField(c: Int): Int
    fun setField(field: Int, value: Int)
    fun addField(field: Int, val_: Int)
    fun setMillis(mil: Long)
    fun setDate(year: Int, month: Int, dayOfMonth: Int)
    fun setTimeOfDay(h: Int, m: Int, s: Int)
    fun setPreciseTime(ms: Int, s: Int, m: Int)

    /** Sets this date from a backend TIME string. */
    fun parse(formatted: String)

    fun setDate(date: String) = parse(date)
    fun year(): Int = year
    fun month(): Int = month
    fun day(): Int = day
    fun dayOfMonth(): Int = day
    fun monthName(): String = monthName
    /** The weekday's short name, e.g. "Mon". */
    fun dayName(): String = dayOfWeekName.take(3)
    fun toMillis(): Long = millis

    /** "yyyy-MM-dd", e.g. "2024-05-01" for 1 May 2024. */
    fun toYmdString(): String = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
}
