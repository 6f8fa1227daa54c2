/*
 * Routes a click on one of an orders menu sheet's buttons to the matching callback held by that
 * sheet, chosen by the variant number fixed when the listener is built. A callback that is not set
 * makes the click do nothing.
 */
package clicks;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final OrdersMenuSheet owner;

    /**
     * One listener is made per button, and its variant stays fixed. Variants 0 to 3 select
     * details, invoice, share and cancel.
     */
    public ButtonClickListener(OrdersMenuSheet ordersMenuSheet, int i) {
        this.variant = i;
        this.owner = ordersMenuSheet;
    }

    // Each variant invokes a different callback of the sheet, if one is set.
    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                // The callback is read from the sheet on every click rather than cached, so one
                // set after this listener was made is still used.
                Function0<Unit> callback = this.owner.getOnDetailsClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 1: {
                Function0<Unit> callback = this.owner.getOnInvoiceClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 2: {
                Function0<Unit> callback = this.owner.getOnShareClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 3: {
                Function0<Unit> callback = this.owner.getOnCancelClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Any variant outside 0 to 3, negative values included, lands here and triggers
            // reorder.
            default: {
                Function0<Unit> callback = this.owner.getOnReorderClick();
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
