package me.jallavo.orderdatepicker.date;

import java.util.Objects;
import java.util.TimeZone;

/** Values of the order date picker. */
public final class DateModels {
    private DateModels() {}

    /** A day of a month (month 0-based); id orders days by date, e.g. 20260117 for 17 Feb 2026. */
    public static final class CalendarDay {
        public final int year;
        public final int month;
        public final int day;
        public final int id;
        public final TimeZone timeZone;

        public CalendarDay(int year, int month, int day, TimeZone timeZone) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.timeZone = timeZone;
            this.id = year * 10000 + month * 100 + day;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof CalendarDay && ((CalendarDay) o).id == id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }
}
