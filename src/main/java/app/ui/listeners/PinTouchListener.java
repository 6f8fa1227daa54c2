/*
 * On any touch, clears the pin field's backspace flag and moves focus to its first box.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.jallavo.design.widget.JallavoPinTextField;

public final class PinTouchListener implements View.OnTouchListener {
    public final JallavoPinTextField field;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        JallavoPinTextField field = this.field;
        Intrinsics.checkNotNullParameter(field, "");
        // Cleared before focus moves, so touch-driven focus is not treated as a backspace.
        field.backspacePressed = false;
        field.requestFirstFocus();
        // Returning false leaves the touch unconsumed, so the view still handles it normally.
        return false;
    }

    public PinTouchListener(JallavoPinTextField field) {
        this.field = field;
    }
}
