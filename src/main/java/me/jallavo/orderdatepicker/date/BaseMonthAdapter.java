/*
 * Supplies a RecyclerView with one month view per calendar month from the controller's start date
 * to its end date. Each position is an offset in months from the start month, and the count
 * includes both end months.
 */
package me.jallavo.orderdatepicker.date;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import app.calendar2.DayCellView;

/** One month view a month, from the controller's start date to its end date. */
public class BaseMonthAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DatePickerController controller;

    public BaseMonthAdapter(DatePickerController controller) {
        this.controller = controller;
    }

    public BaseMonthView createMonthView(Context context) {
        // Each view gets the same controller; a subclass can override this to return another
        // BaseMonthView.
        return new DayCellView(context, null, controller);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMonthView view = createMonthView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Calendar start = controller.getStartDate();
        // Months past the start roll into later years: start month 10 at position 3 gives 13, so
        // month 1 of the next year.
        int months = start.get(Calendar.MONTH) + position;
        ((BaseMonthView) holder.itemView).setMonth(start.get(Calendar.YEAR) + months / 12, months % 12);
    }

    @Override
    public int getItemCount() {
        Calendar start = controller.getStartDate();
        Calendar end = controller.getEndDate();
        // Both end months count: month 10 of one year to month 0 of the next gives 12 + 0 - 10 + 1
        // = 3.
        int count = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
        // An end month before the start month still yields one month.
        return Math.max(count, 1);
    }
}
