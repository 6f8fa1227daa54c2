package shipping;

import me.jallavo.checkout.ui.shipping.ShippingFragment;

/**
 * Injects dependencies into {@link ShippingFragment}.
 */
public interface ShippingFragmentInjector {

    /**
     * The generated component must implement this, because the base class casts to it.
     */
    void inject(ShippingFragment shippingFragment);
}
