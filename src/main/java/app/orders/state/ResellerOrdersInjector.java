package app.orders.state;

import me.jallavo.order.ui.order.ResellerOrdersFragment;

// Injects the dependencies of a ResellerOrdersFragment.
public interface ResellerOrdersInjector {
    /**
     * Called once per fragment from ResellerOrdersFragmentBase.inject().
     */
    void injectResellerOrdersFragment(ResellerOrdersFragment resellerOrdersFragment);
}
