/*
 * All fields are read and written through GregorianCalendar's own get, set, add and clear. Backend
 * strings pass through DateFormats.PARSER and DateFormats.PRINTER.
 */
package calendar

import app.timeformat.DateFormats
import java.text.DateFormatSymbols
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The Gregorian Calendar2, in the default time zone; the only kind DateFormatter formats.
 */
class CalendarDateImpl(private val locale: Locale) : GregorianCalendar(locale), Calendar2 {

    /** The same instant as timeInMillis. */
    var timestamp: Long
        get() = timeInMillis
        set(value) {
            timeInMillis = value
        }

    override val year: Int get() = get(YEAR)
    override val month: Int get() = get(MONTH)
    override val day: Int get() = get(DAY_OF_MONTH)
    override val millis: Long get() = timeInMillis
    /**
     * DateFormatSymbols.getMonths returns 13 entries, and the 13th is empty for Gregorian, so
     * copyOf(12) keeps January to December.
     */
    override val monthNames: Array<String> get() = DateFormatSymbols.getInstance(locale).months.copyOf(12).requireNoNulls()
    /**
     * The 0-based month indexes the array directly, so May (4) gives the fifth name.
     */
    override val monthName: String get() = monthNames[month]
    /**
     * This is the real length of the current month; for example, February 2024 gives 29.
     */
    override val monthLength: Int get() = getActualMaximum(DAY_OF_MONTH)
    override val dayOfWeek: Int get() = get(DAY_OF_WEEK)
    /**
     * The weekdays array leaves index 0 empty and puts Sunday to Saturday at 1 to 7, matching
     * DAY_OF_WEEK.
     */
    override val dayOfWeekName: String get() = DateFormatSymbols.getInstance(locale).weekdays[dayOfWeek]
    override val hourOfDay: Int get() = get(HOUR_OF_DAY)
    override val minute: Int get() = get(MINUTE)
    /**
     * The month here is 0-based, so 1 May 2024 gives 2024*10000 + 4*100 + 1 = 20240401. Month and
     * day each fit in two digits, so keys sort in date order.
     */
    override val key: Int get() = year * 10000 + month * 100 + day
    override val dateString: String get() = DateFormats.PRINTER.print(timeInMillis)

    fun getDaysInMonth(): Int = monthLength

    override fun getField(c: Int): Int = get(c)

    override fun setField(field: Int, value: Int) = set(field, value)

    override fun addField(field: Int, val_: Int) = add(field, val_)

    override fun setMillis(mil: Long) {
        timeInMillis = mil
    }

    /** Midnight of the given day; month is 0-based. */
    override fun setDate(year: Int, month: Int, dayOfMonth: Int) = setStartOfDay(year, month, dayOfMonth)

    fun setStartOfDay(year: Int, month: Int, dayOfMonth: Int) {
        // clear() resets every field first, so the milliseconds of the earlier time do not carry
        // over into midnight.
        clear()
        set(year, month, dayOfMonth, 0, 0, 0)
    }

    /**
     * Milliseconds are left untouched here.
     */
    override fun setTimeOfDay(h: Int, m: Int, s: Int) {
        set(HOUR_OF_DAY, h)
        set(MINUTE, m)
        set(SECOND, s)
    }

    /**
     * The arguments come in the order milliseconds, seconds, minutes, the reverse of setTimeOfDay.
     */
    override fun setPreciseTime(ms: Int, s: Int, m: Int) {
        set(MILLISECOND, ms)
        set(SECOND, s)
        set(MINUTE, m)
    }

    override fun parse(formatted: String) {
        timeInMillis = DateFormats.PARSER.parseMillis(formatted)
    }
}
