/*
 * A date picker whose only change to the base picker is building its month adapter as this
 * package's MonthAdapter, using the same controller.
 */
package app.calendar2;

import android.content.Context;

import me.jallavo.orderdatepicker.date.BaseMonthAdapter;
import me.jallavo.orderdatepicker.date.DatePicker;
import me.jallavo.orderdatepicker.date.DatePickerController;

public class CalendarView2 extends DatePicker {
    public CalendarView2(Context context, DatePickerController config){
        super(context,config);
    }

    @Override
    public BaseMonthAdapter createMonthAdapter(DatePickerController config) {
        return new MonthAdapter(config);
    }
}
