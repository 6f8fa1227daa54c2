package me.jallavo.orderdatepicker.date;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.state.FragmentCallbacks;
import widget.GravitySnapHelper;

/** The months of the order date picker, side by side, one a page. */
public class DatePicker extends RecyclerView {
    public final DatePickerController controller;
    public final BaseMonthAdapter monthAdapter;
    /** Told of the month the picker comes to rest on. */
    public DateSelectionListener dateSelectionListener = new DateSelectionHandler(this);
    /** The month in focus, by position. */
    public int focusedItem;

    public interface DateSelectionListener {
    }

    public DatePicker(Context context, DatePickerController controller) {
        super(context);
        this.controller = controller;
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        monthAdapter = createMonthAdapter(controller);
        setAdapter(monthAdapter);
        new GravitySnapHelper(android.view.Gravity.START, new FragmentCallbacks(this)).attachToRecyclerView(this);
    }

    public void updateFocus(int position) {
        focusedItem = position;
    }

    public BaseMonthAdapter createMonthAdapter(DatePickerController controller) {
        return new BaseMonthAdapter(controller);
    }
}
