/*
 * Forwards focus changes to the phone field, so its input layout can update for the gained or lost
 * focus.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.jallavo.design.widget.JallavoPhoneTextField;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects a branch in onFocusChange. Both branches make the same call, so its value does not
     * change the behavior.
     */
    public final int kind;
    public final JallavoPhoneTextField field;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                {
                    JallavoPhoneTextField field = this.field;
                    Intrinsics.checkNotNullParameter(field, "");
                    field.notifyInputLayoutFocus(hasFocus);
                    return;
                }
            default:
                {
                    JallavoPhoneTextField field = this.field;
                    Intrinsics.checkNotNullParameter(field, "");
                    field.notifyInputLayoutFocus(hasFocus);
                    return;
                }
        }
    }

    /**
     * Any int is accepted for kind; values other than 0 take the default branch.
     */
    public PhoneFocusListener(JallavoPhoneTextField field, int kind) {
        this.kind = kind;
        this.field = field;
    }
}
