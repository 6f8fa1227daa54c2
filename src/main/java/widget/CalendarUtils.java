package widget;

import java.util.Calendar;

/** Date helpers of the order date picker. */
public final class CalendarUtils {
    private CalendarUtils() {}

    /** Sets the time of day of the given calendar to 00:00:00.000, in its own time zone. */
    public static Calendar trimToMidnight(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
