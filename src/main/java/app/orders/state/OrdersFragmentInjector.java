package app.orders.state;

import me.jallavo.order.ui.order.OrdersFragment;

// Injects the dependencies of an OrdersFragment.
public interface OrdersFragmentInjector {
    /**
     * Called once per fragment from OrdersFragmentBase.inject().
     */
    void injectOrdersFragment(OrdersFragment orderFragment);
}
