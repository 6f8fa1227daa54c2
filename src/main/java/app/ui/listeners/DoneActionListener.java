/*
 * Runs the text field's done callback when the Enter key or the IME Done action arrives.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import me.jallavo.design.widget.JallavoTextField;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final JallavoTextField field;

    @Override
    public boolean onEditorAction(TextView textView, int actionID, KeyEvent event) {
        JallavoTextField field = this.field;
        Intrinsics.checkNotNullParameter(field, "");
        // Key code 66 is KeyEvent.KEYCODE_ENTER, which covers hardware keyboards. The actionID
        // check covers soft keyboards.
        if ((event != null && event.getKeyCode() == 66) || actionID == EditorInfo.IME_ACTION_DONE) {
            // The callback is read at event time, so changes made after setup take effect. If it
            // is null, nothing runs.
            Function0<Unit> callback = field.getOnDoneClickedCallback();
            if (callback != null) {
                callback.invoke();
            }
        }
        // Returns false even after the callback runs, so the event is never consumed and default
        // editor handling continues.
        return false;
    }

    public DoneActionListener(JallavoTextField field) {
        this.field = field;
    }
}
