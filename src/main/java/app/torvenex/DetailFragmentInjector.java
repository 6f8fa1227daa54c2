/*
 * Injection target that the detail fragment's generated component is cast to.
 */
package app.torvenex;

import me.jallavo.product.ui.detail.DetailFragment;

public interface DetailFragmentInjector {
    void inject(me.jallavo.product.ui.detail.DetailFragment detailFragment);
}
