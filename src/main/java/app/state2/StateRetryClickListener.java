/*
 * Routes a dialog button click to a callback of a UiMessage.DialogMessage. Type 0 runs onConfirm
 * and any other type runs onCancel. A null callback makes the click do nothing.
 */
package app.state2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jallavo.bases.UiMessage;

public final class StateRetryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be a DialogMessage at runtime, or the cast in onClick throws ClassCastException.
     */
    public final UiMessage state;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Function0<Unit> onConfirm = ((UiMessage.DialogMessage) state).getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                return;
            default:
                Function0<Unit> onCancel = ((UiMessage.DialogMessage) state).getOnCancel();
                if (onCancel != null) {
                    onCancel.invoke();
                }
                return;
        }
    }

    public StateRetryClickListener(UiMessage state, int type) {
        this.type = type;
        this.state = state;
    }
}
