/*
 * Holds the picked days and the selectable days, and acts as the controller that the month views
 * read from and report taps to. setSelectableDays fills enabledDaysProvider, which then sets the
 * range of months shown, the days marked with a dot and the days a tap may pick. A tap toggles the
 * day in selectedDays, telling each decorator before the change and the listener after it. The
 * decorator added in the constructor redraws all months, posted so that it runs once the set has
 * changed.
 */
package me.jallavo.orderdatepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.calendar2.CalendarView2;
import app.calendar2.DateRangeModel;
import me.jallavo.orderdatepicker.date.DateModels.CalendarDay;
import widget.CalendarUtils;

/**
 * A multi-day picker: its months (a {@link DatePicker}), the days that may be picked (selectable
 * days, each shown with a dot) and the picked days. Tapping a selectable day picks or unpicks it.
 */
public class CalendarView extends FrameLayout implements DatePickerController {

    public interface OnDateSetListener {
        void onDaysChanged(CalendarView view, HashSet<CalendarDay> days);

        void onDaysChangedByUser(CalendarView view, HashSet<CalendarDay> days);
    }

    /** Told of days about to be picked or unpicked. */
    public interface DayDecorator {
        void onDaysAdded(List<CalendarDay> days);

        void onDaysRemoved(List<CalendarDay> days);
    }

    public TimeZone timeZone = TimeZone.getDefault();
    public final Calendar tempCalendar = Calendar.getInstance(timeZone);
    public final HashSet<CalendarDay> selectedDays = new HashSet<>();
    public final ArrayList<DayDecorator> decorators = new ArrayList<>();
    public OnDateSetListener onDateSetListener;
    /** The selectable days, in ascending order. */
    public final DateRangeModel enabledDaysProvider = new DateRangeModel();
    private List<Integer> selectableDays = Collections.emptyList();
    private final DatePicker picker;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enabledDaysProvider.config = this;
        picker = new CalendarView2(context, this);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The months are redrawn once the picked days have changed.
        decorators.add(new DayDecorator() {
            @Override
            public void onDaysAdded(List<CalendarDay> days) {
                // Decorators are told before selectedDays changes, so an immediate refresh would
                // draw the old picks; posting defers it.
                post(CalendarView.this::refresh);
            }

            @Override
            public void onDaysRemoved(List<CalendarDay> days) {
                post(CalendarView.this::refresh);
            }
        });
    }

    private void refresh() {
        // Rebinds all months so they redraw with the current picks and selectable days.
        picker.getAdapter().notifyDataSetChanged();
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }

    public List<Integer> getSelectableDays() {
        return selectableDays;
    }

    /** The selectable days, as epoch seconds. */
    public void setSelectableDays(List<Integer> days) {
        // The provider's dates are rebuilt from scratch; with an empty list the month range falls
        // back to the defaults in getStartDate and getEndDate.
        selectableDays = days;
        enabledDaysProvider.selectedDates.clear();
        Calendar[] calendars = new Calendar[days.size()];
        for (int i = 0; i < calendars.length; i++) {
            calendars[i] = Calendar.getInstance(timeZone);
            // The multiplication is done in long arithmetic, since epoch seconds near 1.7 billion
            // times 1000 lie far beyond the int range.
            calendars[i].setTimeInMillis(days.get(i) * 1000L);
        }
        enabledDaysProvider.addSelectedDates(calendars);
        refresh();
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public Calendar getStartDate() {
        // The earlier of today at midnight and the first selectable day, so selectable days in the
        // past stay reachable.
        Calendar today = CalendarUtils.trimToMidnight(Calendar.getInstance(timeZone));
        if (enabledDaysProvider.selectedDates.isEmpty()) return today;
        Calendar first = enabledDaysProvider.getMinDate();
        return first.before(today) ? first : today;
    }

    @Override
    public Calendar getEndDate() {
        // Without selectable days the months run from today to two months ahead.
        if (enabledDaysProvider.selectedDates.isEmpty()) {
            Calendar end = Calendar.getInstance(timeZone);
            end.add(Calendar.MONTH, 2);
            return end;
        }
        return enabledDaysProvider.getMaxDate();
    }

    /**
     * clear() drops the current time of day, so the same date always yields the same instant,
     * midnight in this view's zone.
     */
    private Calendar day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** With selectable days set, every other day is out of range. */
    public boolean isOutOfRange(int year, int month, int day) {
        Calendar calendar = day(year, month, day);
        if (!enabledDaysProvider.selectedDates.isEmpty()) {
            return !enabledDaysProvider.selectedDates.contains(calendar);
        }
        return enabledDaysProvider.isDisabled(calendar);
    }

    @Override
    public boolean isHighlighted(int year, int month, int day) {
        return enabledDaysProvider.selectedDates.contains(day(year, month, day));
    }

    @Override
    public boolean isSelected(int year, int month, int day) {
        // CalendarDay equality compares id only, so the zone passed here does not affect the
        // lookup.
        return selectedDays.contains(new CalendarDay(year, month, day, timeZone));
    }

    @Override
    public void onDayTapped(int year, int month, int day) {
        CalendarDay tapped = new CalendarDay(year, month, day, timeZone);
        List<CalendarDay> days = Collections.singletonList(tapped);
        // A second tap on a picked day unpicks it.
        boolean picked = selectedDays.contains(tapped);
        for (DayDecorator decorator : decorators) {
            if (picked) decorator.onDaysRemoved(days);
            else decorator.onDaysAdded(days);
        }
        if (picked) selectedDays.remove(tapped);
        else selectedDays.add(tapped);
        // The listener is handed the selectedDays field itself, not a copy.
        if (onDateSetListener != null) onDateSetListener.onDaysChangedByUser(this, selectedDays);
    }
}
