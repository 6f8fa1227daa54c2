/*
 * Forwards clicks on an input layout's icon to the start or end icon listener. The icon code
 * chosen at construction decides which one.
 */
package app.ui.listeners;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import me.jallavo.design.widget.JallavoInputLayout;

public final class InputIconClickListener implements View.OnClickListener {
    // 0 dispatches to the start icon listener, anything else to the end icon listener
    public final int icon;
    public final JallavoInputLayout layout;

    @Override
    public void onClick(View v) {
        switch (icon) {
            case 0:
                {
                    JallavoInputLayout layout = this.layout;
                    Intrinsics.checkNotNullParameter(layout, "");
                    // The listener is fetched at click time, so replacing it on the layout needs
                    // no new click listener. If it is null, the click is ignored.
                    Function1<View, Unit> listener = layout.getOnStartIconClickListener();
                    if (listener != null) {
                        // Checks the clicked view is non-null before passing it on.
                        Intrinsics.checkNotNullExpressionValue(v, "");
                        listener.invoke(v);
                    }
                    return;
                }
            default:
                {
                    JallavoInputLayout layout = this.layout;
                    Intrinsics.checkNotNullParameter(layout, "");
                    Function1<View, Unit> listener = layout.getOnEndIconClickListener();
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(v, "");
                        listener.invoke(v);
                    }
                    return;
                }
        }
    }

    /**
     * The layout comes before the icon code, the reverse of the field order.
     */
    public InputIconClickListener(JallavoInputLayout layout, int icon) {
        this.icon = icon;
        this.layout = layout;
    }
}
