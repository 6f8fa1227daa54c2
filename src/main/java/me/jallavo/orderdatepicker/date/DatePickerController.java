package me.jallavo.orderdatepicker.date;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** What the date picker's months read from, and report a tapped day to. */
public interface DatePickerController {
    TimeZone getTimeZone();

    Locale getLocale();

    /** The first and the last month shown. */
    Calendar getStartDate();

    Calendar getEndDate();

    boolean isOutOfRange(int year, int month, int day);

    boolean isHighlighted(int year, int month, int day);

    boolean isSelected(int year, int month, int day);

    void onDayTapped(int year, int month, int day);
}
