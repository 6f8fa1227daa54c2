/*
 * Declares the injection entry point that the cancel-order fragment base casts its component to.
 */
package app.cancelorder;

import me.jallavo.order.ui.cancel.CancelOrderFragment;

public interface CancelOrderInjector {
    void inject(CancelOrderFragment fragment);
}
