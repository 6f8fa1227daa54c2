/*
 * Holds the limits and selection for a date picker: year bounds, optional exact min and max
 * calendars, a sorted set of selected dates and a set of disabled dates. getMinDate and getMaxDate
 * first use the earliest or latest selected date, then the explicit bound, and otherwise build
 * January 1 or December 31 of the bound year. isDisabled combines the disabled set with both range
 * checks. writeToParcel and the Parcel constructor must handle the fields in the same order; the
 * controller is not written and stays null after a restore.
 */
package app.calendar2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeSet;

import widget.CalendarUtils;
import me.jallavo.orderdatepicker.date.DatePickerController;

public class DateRangeModel implements DatePickerConfig {

    public int minYear = 1900;
    public int maxYear = 2100;

    public Calendar minDate;
    public Calendar maxDate;

    /**
     * The TreeSet orders entries by Calendar.compareTo, which compares instants, so first() and
     * last() are the earliest and latest selections, and two entries at the same instant count as
     * one.
     */
    public TreeSet<Calendar> selectedDates = new TreeSet<>();
    /**
     * HashSet lookup uses Calendar.equals, which also compares settings such as time zone, so a
     * date is found only when an entry matches it exactly after trimming.
     */
    public HashSet<Calendar> disabledDates = new HashSet<>();

    /**
     * Transient and not written to the Parcel, so the fallback bounds use the default time zone
     * until a controller is set again.
     */
    public transient DatePickerController config;

    public DateRangeModel() {}

    /**
     * Returns a clone, so callers cannot change the stored set or bound. Example: with no
     * selection, no maxDate and maxYear 2100, the result is December 31, 2100, keeping the current
     * time of day.
     */
    public Calendar getMaxDate() {
        if (!selectedDates.isEmpty()) {
            return (Calendar) selectedDates.last().clone();
        } else if (maxDate != null) {
            return (Calendar) maxDate.clone();
        } else {
            TimeZone tz = config == null ? TimeZone.getDefault() : config.getTimeZone();
            Calendar calendar = Calendar.getInstance(tz);
            calendar.set(Calendar.YEAR, maxYear);
            calendar.set(Calendar.DAY_OF_MONTH, 31);
            calendar.set(Calendar.MONTH, 11);
            return calendar;
        }
    }

    /**
     * Returns null instead of an empty array when nothing is selected, so callers must check for
     * null; otherwise the array is in ascending order.
     */
    public Calendar[] getSelectedDates() {
        return selectedDates.isEmpty() ? null : selectedDates.toArray(new Calendar[0]);
    }

    public Calendar getMinDate() {
        if (!selectedDates.isEmpty()) {
            return (Calendar) selectedDates.first().clone();
        } else if (minDate != null) {
            return (Calendar) minDate.clone();
        } else {
            TimeZone tz = config == null ? TimeZone.getDefault() : config.getTimeZone();
            Calendar calendar = Calendar.getInstance(tz);
            calendar.set(Calendar.YEAR, minYear);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, 0);
            return calendar;
        }
    }

    public final boolean isAfterMaxDate(Calendar calendar) {
        // The year test applies even without maxDate. Example: with maxYear 2100 and maxDate null,
        // a date in 2101 returns true.
        return (maxDate != null && calendar.after(maxDate)) || calendar.get(Calendar.YEAR) > maxYear;
    }

    public final boolean isBeforeMinDate(Calendar calendar) {
        return (minDate != null && calendar.before(minDate)) || calendar.get(Calendar.YEAR) < minYear;
    }

    // Trims the given calendar in place before checking it.
    public final boolean isDisabled(Calendar calendar) {
        CalendarUtils.trimToMidnight(calendar);
        return disabledDates.contains(calendar) || isBeforeMinDate(calendar) || isAfterMaxDate(calendar);
    }


    /**
     * Each date is cloned before trimming, so the caller's calendars are left unchanged; dates
     * that trim to the same instant are stored once.
     */
    public void addSelectedDates(Calendar[] dates) {
        for (Calendar date : dates) {
            Calendar copy = (Calendar) date.clone();
            CalendarUtils.trimToMidnight(copy);
            selectedDates.add(copy);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in DateRangeModel(Parcel).
        dest.writeInt(minYear);
        dest.writeInt(maxYear);
        dest.writeSerializable(minDate);
        dest.writeSerializable(maxDate);
        dest.writeSerializable(selectedDates);
        dest.writeSerializable(disabledDates);
    }

    public DateRangeModel(Parcel in) {
        minYear = in.readInt();
        maxYear = in.readInt();
        minDate = (Calendar) in.readSerializable();
        maxDate = (Calendar) in.readSerializable();
        selectedDates = (TreeSet<Calendar>) in.readSerializable();
        disabledDates = (HashSet<Calendar>) in.readSerializable();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<DateRangeModel> CREATOR = new Parcelable.Creator() {
        @Override
        public DateRangeModel createFromParcel(Parcel in) {
            return new DateRangeModel(in);
        }

        @Override
        public DateRangeModel[] newArray(int size) {
            return new DateRangeModel[size];
        }
    };

}
