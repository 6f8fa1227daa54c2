package app.calendar;

/**
 * Names of the Persian (solar hijri) calendar's days and months, in Persian and in Latin letters.
 * Day arrays are indexed by Calendar.DAY_OF_WEEK (1 = Sunday .. 7 = Saturday), month arrays by the
 * 0-based Persian month.
 */
public final class CalendarNames {
    private CalendarNames() {}

    public static final String[] dayNames = {
        "", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };

    public static final String[] persianDayNames = {
        "", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"
    };

    public static final String[] monthNames = {
        "Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar",
        "Mehr", "Aban", "Azar", "Dey", "Bahman", "Esfand"
    };

    public static final String[] persianMonthNames = {
        "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };
}
