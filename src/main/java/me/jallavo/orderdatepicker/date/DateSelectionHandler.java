package me.jallavo.orderdatepicker.date;

/** The date picker's own selection listener: the month it has come to rest on gets the focus. */
public class DateSelectionHandler implements DatePicker.DateSelectionListener {
    public final DatePicker picker;

    public DateSelectionHandler(DatePicker picker) {
        this.picker = picker;
    }

    public void onPositionSelected(int position) {
        picker.updateFocus(position);
    }
}
