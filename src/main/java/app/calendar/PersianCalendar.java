/*
 * Extends GregorianCalendar with a Persian (Solar Hijri) date held in the public year, month and
 * dayOfMonth fields, while time storage and field arithmetic stay in the Gregorian superclass.
 * Each of set, setField, setDate, setTimeInMillis, setMillis, setTimeZone and parse ends by
 * calling computePersianDate, which turns the Gregorian year, month and day into Persian values
 * through a day count from 1 January 1600. setPersianDate runs the reverse conversion, writes the
 * Gregorian fields and then recomputes. addToField uses setPersianDate for year and month steps,
 * so those move in Persian terms. The Persian month is zero-based and the day one-based.
 */
package app.calendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import app.timeformat.DateFormats;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseDateTime;

import calendar.Calendar2;

public class PersianCalendar extends GregorianCalendar implements Calendar2 {
    // Gregorian month lengths
    public static int[] MONTH_DAYS = new int[] { 31, 28, 31, 30,
            31, 30, 31, 31, 30, 31, 30, 31 };
    // Persian month lengths
    public static int[] LEAP_MONTH_DAYS = new int[] { 31, 31, 31, 31,
            31, 31, 30, 30, 30, 30, 30, 29 };

    public String dateSeparator = "/";

    /**
     * Zero-based Persian month, 0 to 11, as left by computePersianDate.
     */
    public int month;

    public int year;

    public int dayOfMonth;

    public Locale locale = Locale.getDefault();

    public PersianCalendar(Locale locale) {
        super(TimeZone.getDefault(), locale);
        this.locale = locale;
    }

    @Override
    public int getPersianMonth() {
        return month;
    }

    @Override
    public void parse(String formatted) {
        final DateTime dateTime = DateFormats.PARSER.parseDateTime(formatted);
        // Converting to LocalDateTime drops the parsed zone, so the wall-clock time read from the
        // text is reinterpreted in this calendar's time zone instead of keeping the parsed
        // instant.
        final BaseDateTime gcal = new LocalDateTime(dateTime)
                .toDateTime(DateTimeZone.forTimeZone(getTimeZone()));
        super.setTimeInMillis(new Date(gcal.getMillis()).getTime());
        computePersianDate();
    }

    @Override
    public int getPersianDayOfMonth() {
        return dayOfMonth;
    }

    @Override
    public String getDateString() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void setPreciseTime(int ms, int s, int m) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public int getField(int c) {
        return get(c);
    }

    /**
     * Field numbers follow java.util.Calendar: 1 (YEAR) and 2 (MONTH) are stepped in Persian terms
     * through setPersianDate, and any other field from 0 to 14 goes to GregorianCalendar.add; a
     * zero amount returns before the range check.
     */
    public void addToField(int fld, int val) {
        if (val == 0)
            return;
        if ((fld < 0) || (fld >= 15)) {
            throw new IllegalArgumentException();
        }
        if (fld == 1) {
            setPersianDate(year + val, month, dayOfMonth);
        } else if (fld == 2) {
            // floorDiv and floorMod carry whole years and keep the month in 0..11 even for
            // negative sums: month 10 plus 3 gives 1 year and month 1, and month 0 minus 1 gives
            // -1 year and month 11.
            int y = Math.floorDiv(month + val, 12);
            int m = Math.floorMod(month + val, 12);
            setPersianDate(year + y, m, dayOfMonth);
        } else {
            add(fld, val);
            computePersianDate();
        }
    }

    // Derives the Persian date from the current Gregorian fields.
    public void computePersianDate() {
        int amonth = 0;
        int dim = 0;
        int gyear = get(Calendar.YEAR);
        int gmonth = get(Calendar.MONTH);
        int gdayOfMonth = get(Calendar.DAY_OF_MONTH);

        if ((gmonth > 11) || (gmonth < -11)) {
            throw new IllegalArgumentException();
        }
        // Counting years from 1600, a multiple of 400, keeps the leap tests below valid and makes
        // gDayNo the days since 1 January 1600; the three divisions add the leap days of the
        // earlier years.
        gyear -= 1600;
        gdayOfMonth--;
        int gDayNo = 365 * gyear + (int) Math.floor((gyear + 3) / 4) - (int) Math.floor((gyear + 99) / 100)
                + (int) Math.floor((gyear + 399) / 400);
        for (int i = 0; i < gmonth; i++) {
            gDayNo += PersianCalendar.MONTH_DAYS[i];
        }

        // gmonth is zero-based, so above 1 means March or later, which includes 29 February in a
        // leap year.
        if ((gmonth > 1) && ((((gyear % 4) == 0) && ((gyear % 100) != 0))
                || ((gyear % 400) == 0))) {
            gDayNo++;
        }
        gDayNo += gdayOfMonth;

        // Subtracting 79 moves the origin to the start of Persian year 979; 12053 is one 33-year
        // cycle (33 × 365 + 8) and 1461 one four-year block, so the year is 979 plus 33 per cycle,
        // 4 per block and the whole years left.
        int pDayNo = gDayNo - 79;
        int pNp = (int) Math.floor(pDayNo / 12053);
        pDayNo %= 12053;
        int pNp1 = pNp * 33 + 979 + 4 * (int) Math.floor(pDayNo / 1461);
        pDayNo %= 1461;
        // The first year of each block has 366 days and the rest 365, hence the 1 taken off before
        // dividing.
        if (pDayNo >= 366) {
            pNp1 += (int) Math.floor((pDayNo - 1) / 365);
            pDayNo = (pDayNo - 1) % 365;
        }
        // Capping amonth at 11 lets any days left fall into the last month.
        while (amonth < 11 && (pDayNo >= PersianCalendar.LEAP_MONTH_DAYS[amonth])) {
            pDayNo -= LEAP_MONTH_DAYS[amonth];
            amonth++;
        }
        // Example: 1 January 2000 gives gDayNo 146097 and pDayNo 146018, which is 12 cycles and
        // 1382 days, then 3 more years and 286 days, so year 1378; 286 days pass nine months (6 ×
        // 31 + 3 × 30 = 276) leaving 10, so month 9, day 11.
        dim = pDayNo + 1;
        year = pNp1;
        month = amonth;
        dayOfMonth = dim;
    }

    /**
     * Values below 10 get a leading zero, so 5 becomes 05 and 1378 stays 1378.
     */
    public final String formatTwoDigits(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    @Override
    public void setMillis(long mil) {
        super.setTimeInMillis(mil);
        computePersianDate();
    }

    @Override
    public boolean equals(Object object) {
        // The Persian fields are derived from the Gregorian state, so delegating equals and
        // hashCode to the superclass keeps them consistent.
        return super.equals(object);
    }

    @Override
    public int getKey() {
        // Packs the Persian date into one int, e.g. 1378, month 9, day 11 gives 13780911; month
        // and day stay below 100, so keys sort in date order.
        int key = year * 10000 + month * 100 + dayOfMonth;
        return key;
    }

    @Override
    public int getFirstDayOfWeek() {
        // Weeks begin on Saturday whatever the locale.
        return SATURDAY;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void setDate(int year, int month, int dayOfMonth) {
        super.set(Calendar.YEAR, year);
        super.set(Calendar.MONTH, month);
        super.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The inputs are Gregorian, with a zero-based month; hour, minute and second are reset to
        // zero before the Persian date is recomputed.
        super.set(Calendar.HOUR_OF_DAY, 0);
        super.set(Calendar.MINUTE, 0);
        super.set(Calendar.SECOND, 0);
        computePersianDate();
    }

    @Override
    public void setTimeOfDay(int h, int m, int s) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public int getDayOfWeek() {
        return Integer.valueOf(get(Calendar.DAY_OF_WEEK));
    }

    @Override
    public String getDayOfWeekName() {
        String[] dayOfWeeks;
        if (locale.getLanguage().contains("fa")) {
            dayOfWeeks = CalendarNames.persianDayNames;
        } else {
            dayOfWeeks = CalendarNames.dayNames;
        }

        // Indexed directly by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday).
        return dayOfWeeks[get(Calendar.DAY_OF_WEEK)];
    }

    @Override
    public int getHourOfDay() {
        return get(Calendar.HOUR_OF_DAY);
    }

    @Override
    public long getMillis() {
        return getTimeInMillis();
    }

    @Override
    public int getMinute() {
        return get(Calendar.MINUTE);
    }

    @Override
    public String getMonthName() {
        String[] months;
        if (locale.getLanguage().contains("fa")) {
            months = CalendarNames.persianMonthNames;
        } else {
            months = CalendarNames.monthNames;
        }

        // Indexed by the zero-based Persian month.
        return months[month];
    }

    @Override
    public void set(int field, int value) {
        // Recomputing after every field change keeps year, month and dayOfMonth in step with the
        // Gregorian state.
        super.set(field, value);
        computePersianDate();
    }

    // Converts the given Persian date (zero-based month) to Gregorian and sets it.
    public void setPersianDate(int year, int month, int date) {
        int monthPersian = month + 1;
        this.year = year;
        this.month = monthPersian;
        this.dayOfMonth = date;

        int amonth = monthPersian - 1;
        if ((amonth > 11) || (amonth < -11)) {
            throw new IllegalArgumentException();
        }
        // py2 counts years since Persian 979; each full 33-year cycle adds 8 leap days and the
        // partial cycle adds ((py2 % 33) + 3) / 4, and the month lengths and day then give days
        // since that origin.
        int py2 = year - 979;
        date--;
        int pDayNo = 365 * py2 + (int) Math.floor(py2 / 33) * 8
                + (int) Math.floor(((py2 % 33) + 3) / 4);
        for (int i = 0; i < amonth; ++i) {
            pDayNo += PersianCalendar.LEAP_MONTH_DAYS[i];
        }

        pDayNo += date;

        // Adding 79 gives days since 1 January 1600; 146097 is one 400-year cycle, 36525 the first
        // century, whose first year is leap, 36524 each later century, and 1461 a four-year block.
        int gDayNo = pDayNo + 79;

        int gNp = (int) Math.floor(gDayNo / 146097);
        gDayNo %= 146097;

        // leap stays 1 only while the resulting year is leap, so the month loop gives February 29
        // days.
        int leap = 1;
        int gy = 1600 + 400 * gNp;
        if (gDayNo >= 36525) {
            gDayNo--;
            gy += 100 * (int) Math.floor(gDayNo / 36524);
            gDayNo %= 36524;
            // In a later century the year divisible by 100 is not leap; adding the day back
            // realigns the four-year blocks, while a day inside that year clears leap.
            if (gDayNo >= 365) {
                gDayNo++;
            } else {
                leap = 0;
            }
        }

        gy += 4 * (int) Math.floor(gDayNo / 1461);
        gDayNo %= 1461;

        if (gDayNo >= 366) {
            leap = 0;
            gDayNo--;
            gy += (int) Math.floor(gDayNo / 365);
            gDayNo %= 365;
        }

        int gd;
        for (gd = 0; gDayNo >= PersianCalendar.MONTH_DAYS[gd] + (((gd == 1) && (leap == 1)) ? 1: 0); gd++) {
            gDayNo -= PersianCalendar.MONTH_DAYS[gd]
                    + ((gd == 1 && (leap == 1)) ? 1 : 0);
        }
        // Example: setPersianDate(1378, 9, 11) gives pDayNo 146018 and gDayNo 146097, one full
        // 400-year cycle with 0 left, so 1 January 2000; computePersianDate then rereads these
        // Gregorian fields.
        super.set(Calendar.YEAR, gy);
        super.set(Calendar.MONTH, gd);
        super.set(Calendar.DAY_OF_MONTH, gDayNo + 1);
        computePersianDate();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        computePersianDate();
    }

    @Override
    public void setTimeZone(TimeZone zone) {
        super.setTimeZone(zone);
        computePersianDate();
    }

    @Override
    public String toString() {
        String s = super.toString();
        // super.toString() ends with ']', which is removed so the Persian date can be added inside
        // the same brackets.
        s = s.substring(0, s.length() - 1); // undo bracketing done in super
        String date = formatTwoDigits(year) + dateSeparator
                + formatTwoDigits(month) + dateSeparator
                + formatTwoDigits(dayOfMonth);
        return s + ",PersianDate=" + date + "]";
    }

    // Advances day by day until the month changes and returns the last day seen.
    @Override
    public int getMonthLength() {
        // Steps forward one day at a time through addToField with field 5 (DATE), noting
        // dayOfMonth before each step; when the month changes, the noted day was the month's last.
        // The calendar is left on the first day of the next Persian month.
        int month = this.month;
        int day;
        do {
            day = this.dayOfMonth;
            addToField(5, 1);
        } while (month == this.month);
        return day;
    }

    @Override
    public String[] getMonthNames() {
        if (locale.getLanguage().contains("fa")) {
            return CalendarNames.persianMonthNames;
        } else {
            return CalendarNames.monthNames;
        }
    }

    @Override
    public int getPersianYear() {
        return year;
    }

    @Override
    public void setField(int field, int value) {
        super.set(field, value);
        computePersianDate();
    }

    @Override
    public void addField(int field, int val) {
        addToField(field, val);
    }
}
