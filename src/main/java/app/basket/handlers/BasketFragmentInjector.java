/*
 * Contract through which a dependency component injects fields into a BasketFragment.
 */
package app.basket.handlers;

import me.jallavo.basket.ui.BasketFragment;

public interface BasketFragmentInjector {
    void injectBasketFragment(BasketFragment basketFragment);
}
