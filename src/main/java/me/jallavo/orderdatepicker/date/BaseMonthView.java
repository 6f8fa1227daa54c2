/*
 * Draws one month as a two-band header (month and year, weekday names) over a Monday-first grid of
 * day cells, sizes its height to the number of week rows, and turns a tap into a day. setMonth has
 * to run before drawing: it stores the year and month and reads from the controller which days are
 * picked and whether today falls here. Subclasses paint each cell in drawDay with the paints,
 * sizes and colours set up here. A released touch on a day reaches the controller only if the
 * controller doesn't call that day out of range.
 */
package me.jallavo.orderdatepicker.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;

/**
 * One month of the order date picker: its name, the weekdays and a grid of days. Each day is drawn
 * by {@link #drawDay}; tapping a day hands it to the controller.
 */
public abstract class BaseMonthView extends View {
    protected final DatePickerController controller;

    protected int year;
    protected int month;
    /** Days of this month that are picked. */
    protected final HashSet<Integer> selectedDays = new HashSet<>();
    protected boolean hasToday;
    /**
     * Stays -1 whenever today lies outside this month.
     */
    protected int today = -1;

    protected final Paint dayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected int dayTextSize;
    protected int selectedCircleRadius;
    protected int highlightDotRadius;
    protected int highlightDotOffset;
    private final int headerHeight;
    private final int rowHeight;

    protected int dayTextColor = Color.rgb(0x21, 0x21, 0x21);
    protected int todayTextColor = Color.rgb(0x00, 0x89, 0x7B);
    protected int highlightedTextColor = Color.rgb(0x00, 0x69, 0x5C);
    protected int selectedDayTextColor = Color.WHITE;
    protected int disabledTextColor = Color.rgb(0xBD, 0xBD, 0xBD);
    protected int selectedDisabledTextColor = Color.rgb(0xEE, 0xEE, 0xEE);

    public BaseMonthView(Context context, AttributeSet attrs, DatePickerController controller) {
        super(context, attrs);
        this.controller = controller;
        // Sizes are given in dp and turned into pixels with the screen density: at density 2 a row
        // is 80 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        dayTextSize = (int) (14 * density);
        selectedCircleRadius = (int) (16 * density);
        highlightDotRadius = (int) (2 * density);
        highlightDotOffset = (int) (2 * density);
        headerHeight = (int) (40 * density);
        rowHeight = (int) (40 * density);
        dayTextPaint.setTextSize(dayTextSize);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setTextSize(dayTextSize);
        headerPaint.setTextAlign(Paint.Align.CENTER);
        headerPaint.setColor(dayTextColor);
        circlePaint.setColor(Color.rgb(0x00, 0x89, 0x7B));
    }

    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        // The view is rebound to other months, so the previous month's picks are dropped before
        // refilling.
        selectedDays.clear();
        Calendar now = Calendar.getInstance(controller.getTimeZone());
        // Today counts only when the current year and month, read in the controller's zone, match
        // this month.
        hasToday = now.get(Calendar.YEAR) == year && now.get(Calendar.MONTH) == month;
        today = hasToday ? now.get(Calendar.DAY_OF_MONTH) : -1;
        for (int day = 1; day <= daysInMonth(); day++) {
            if (controller.isSelected(year, month, day)) selectedDays.add(day);
        }
        // A month can need four to six rows, and the measured height follows, so a new layout pass
        // is requested.
        requestLayout();
        invalidate();
    }

    public boolean isHighlighted(int year, int month, int day) {
        return controller.isHighlighted(year, month, day);
    }

    public abstract void drawDay(Canvas canvas, int year, int month, int day, int x, int y, int startX,
                                 int endX, int startY, int endY);

    private Calendar firstDay() {
        Calendar calendar = Calendar.getInstance(controller.getTimeZone(), controller.getLocale());
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar;
    }

    private int daysInMonth() {
        return firstDay().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column of the first day, Monday first. */
    private int firstColumn() {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; adding 5 modulo 7 maps Monday to 0 and
        // Sunday to 6.
        return (firstDay().get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private int rows() {
        // Cells used, divided by seven and rounded up: 31 days starting in column 6 need (6 + 31 +
        // 6) / 7 = 6 rows.
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken as the parent gives it; height is two header bands plus one row per week.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), headerHeight * 2 + rowHeight * rows());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cellWidth = getWidth() / 7;
        SimpleDateFormat monthFormat = new SimpleDateFormat("LLLL yyyy", controller.getLocale());
        monthFormat.setTimeZone(controller.getTimeZone());
        canvas.drawText(monthFormat.format(firstDay().getTime()), getWidth() / 2f, headerHeight * 0.65f, headerPaint);
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEEE", controller.getLocale());
        Calendar weekday = firstDay();
        // Steps back to the Monday on or before the 1st, so the loop writes each column's weekday
        // name in order.
        weekday.add(Calendar.DAY_OF_MONTH, -firstColumn());
        for (int column = 0; column < 7; column++) {
            canvas.drawText(weekdayFormat.format(weekday.getTime()), cellWidth * column + cellWidth / 2f,
                    headerHeight * 1.65f, headerPaint);
            weekday.add(Calendar.DAY_OF_MONTH, 1);
        }
        int column = firstColumn();
        int row = 0;
        for (int day = 1; day <= daysInMonth(); day++) {
            int startX = cellWidth * column;
            int startY = headerHeight * 2 + rowHeight * row;
            // x is the cell centre; y is a text baseline near mid-row: at density 1, startY + (40
            // + 14) / 2 - 2 = startY + 25.
            drawDay(canvas, year, month, day, startX + cellWidth / 2, startY + (rowHeight + dayTextSize) / 2 - 2,
                    startX, startX + cellWidth, startY, startY + rowHeight);
            if (++column == 7) {
                column = 0;
                row++;
            }
        }
    }

    /** The day under the point, or -1. */
    public int getDayFromLocation(float x, float y) {
        // The int cast truncates toward zero, so a point just above the grid would also give row
        // 0; the separate header check below rejects it.
        int row = (int) ((y - headerHeight * 2) / rowHeight);
        int column = (int) (x / (getWidth() / 7f));
        if (y < headerHeight * 2 || column < 0 || column > 6) return -1;
        // The inverse of the drawing layout: with the 1st in column 3, row 1 column 0 gives 7 + 0
        // - 3 + 1 = day 5, and blank cells fall outside 1 to the month's length.
        int day = row * 7 + column - firstColumn() + 1;
        return day < 1 || day > daysInMonth() ? -1 : day;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int day = getDayFromLocation(event.getX(), event.getY());
            if (day != -1 && !controller.isOutOfRange(year, month, day)) {
                controller.onDayTapped(year, month, day);
            }
        }
        // Returning true claims the gesture from its down event on, so the up event is delivered
        // here.
        return true;
    }
}
