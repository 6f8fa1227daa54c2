package me.jallavo.orderdatepicker.date;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** The months of the order date picker, side by side, one a page. */
public class DatePicker extends RecyclerView {
    public final DatePickerController controller;
    public final BaseMonthAdapter monthAdapter;

    public DatePicker(Context context, DatePickerController controller) {
        super(context);
        this.controller = controller;
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        monthAdapter = createMonthAdapter(controller);
        setAdapter(monthAdapter);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public BaseMonthAdapter createMonthAdapter(DatePickerController controller) {
        return new BaseMonthAdapter(controller);
    }
}
