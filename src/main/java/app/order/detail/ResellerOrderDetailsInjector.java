/*
 * Declares the single call through which dependencies are injected into a
 * ResellerOrderDetailsFragment.
 */
package app.order.detail;

import me.jallavo.order.ui.detail.ResellerOrderDetailsFragment;

/**
 * Injects dependencies into {@link ResellerOrderDetailsFragment}.
 */
public interface ResellerOrderDetailsInjector {

    void inject(ResellerOrderDetailsFragment resellerOrderDetailsFragment);
}
