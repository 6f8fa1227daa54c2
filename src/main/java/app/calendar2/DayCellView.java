/*
 * Draws one day cell of a month grid. Selected days get a filled circle behind the number, and
 * highlighted days that are not selected get a dot below it. The text color depends on whether the
 * controller reports the day as out of range, then on selection, today and highlight. The typeface
 * and color are set again on every call, because the paint is a field of the view and a value set
 * for one day would otherwise carry over to the next.
 */
package app.calendar2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.Calendar;

import me.jallavo.orderdatepicker.date.BaseMonthView;
import me.jallavo.orderdatepicker.date.CalendarView;
import me.jallavo.orderdatepicker.date.DatePickerController;

public class DayCellView extends BaseMonthView {
    public DayCellView(Context context, AttributeSet v, DatePickerController config) {
        super(context, null, config);
    }

    @Override
    public void drawDay(Canvas canvas, int year, int month, int day, int x, int y, int startX,
                     int endX, int startY, int endY) {

        if(selectedDays.contains(day)){
            Calendar tempCalendar = ((CalendarView) controller).tempCalendar;
            tempCalendar.set(year, month, day);
            tempCalendar.setTimeZone(((CalendarView) controller).timeZone);
            // y is the text baseline, so lifting the center by a third of the text size places the
            // circle behind the digits.
            canvas.drawCircle(x, y - (dayTextSize / 3), selectedCircleRadius, circlePaint);
        }

        // Highlighted days that are not selected get a dot under the number.
        if (isHighlighted(year, month, day) && !selectedDays.contains(day)) {
            canvas.drawCircle(x, (y + dayTextSize - highlightDotOffset), highlightDotRadius, circlePaint);
            dayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD));
        }
        else {
            dayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.NORMAL));
        }

        // For days in range, selection comes before today, and today comes before highlight. For
        // days out of range, only selection changes the color, and the typeface chosen above is
        // kept.
        if (!((CalendarView) controller).isOutOfRange(year, month, day)) {
            if (selectedDays.contains(day)) {
                dayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD));
                dayTextPaint.setColor(selectedDayTextColor);
            }
            else if (hasToday && today == day) {
                dayTextPaint.setColor(todayTextColor);
            } else {
                dayTextPaint.setColor(isHighlighted(year, month, day) ? highlightedTextColor : dayTextColor);
            }
        }else{
            if (selectedDays.contains(day)) {
                dayTextPaint.setColor(selectedDisabledTextColor);
            }else{
                dayTextPaint.setColor(disabledTextColor);
            }
        }
        // Formatting with the controller's locale lets %d produce that locale's digits.
        canvas.drawText(String.format(controller.getLocale(), "%d", day), x, y, dayTextPaint);

    }

}
