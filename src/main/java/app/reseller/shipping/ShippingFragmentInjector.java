/*
 * Injection target that the shipping fragment's generated component is cast to.
 */
package app.reseller.shipping;

import me.jallavo.dalvetix.ui.shipping.ResellerShippingFragment;

public interface ShippingFragmentInjector {
    void inject(ResellerShippingFragment resellerShippingFragment);
}
