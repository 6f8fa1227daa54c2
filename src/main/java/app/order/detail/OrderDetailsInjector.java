package app.order.detail;

import me.jallavo.order.ui.detail.OrderDetailsFragment;

/**
 * Injects dependencies into {@link OrderDetailsFragment}.
 */
public interface OrderDetailsInjector {

    /**
     * The generated component must implement this, because the base class casts to it.
     */
    void inject(OrderDetailsFragment orderDetailsFragment);
}
