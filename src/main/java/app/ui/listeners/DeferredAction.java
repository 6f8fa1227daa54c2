/*
 * A Runnable that performs one deferred step on one of two widget types, picked by the constructor
 * used. For a pin field it enables and focuses the box after position. For a date picker it
 * scrolls the list, refreshes focus and reports the selected position.
 */
package app.ui.listeners;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import me.jallavo.design.widget.JallavoPinTextField;

import me.jallavo.orderdatepicker.date.DateSelectionHandler;
import me.jallavo.orderdatepicker.date.DatePicker;

public final class DeferredAction implements Runnable {
    // 0 for a JallavoPinTextField target, 1 for a DatePicker target
    public final int kind;
    /**
     * Cast in run according to kind; each constructor pairs the kind with the matching target
     * type.
     */
    public final Object target;
    public final int position;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                {
                    JallavoPinTextField field = (JallavoPinTextField) this.target;
                    Intrinsics.checkNotNullParameter(field, "");
                    // Opens the box after the given one. For example, position 2 enables and
                    // focuses box 3.
                    EditText etPin = field.pinEditTexts.get(position + 1);
                    etPin.setEnabled(true);
                    etPin.requestFocus();
                    return;
                }
            // Any kind other than 0 takes this branch and casts the target to DatePicker.
            default:
                {
                    DatePicker picker = (DatePicker) this.target;
                    ((LinearLayoutManager) picker.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    picker.updateFocus(picker.focusedItem);
                    DatePicker.DateSelectionListener listener = picker.dateSelectionListener;
                    // The listener is optional and is only told when it is set. It must be a
                    // DateSelectionHandler for the cast to succeed.
                    if (listener != null) {
                        ((DateSelectionHandler) listener).onPositionSelected(position);
                    }
                    return;
                }
        }
    }

    public DeferredAction(JallavoPinTextField target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public DeferredAction(DatePicker target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }
}
