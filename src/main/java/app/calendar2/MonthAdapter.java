/*
 * A month adapter that adds nothing to the base adapter and only passes the controller on.
 */
package app.calendar2;

import me.jallavo.orderdatepicker.date.BaseMonthAdapter;
import me.jallavo.orderdatepicker.date.DatePickerController;

public class MonthAdapter extends BaseMonthAdapter {

    public MonthAdapter(DatePickerController config) {
        super(config);
    }
}
