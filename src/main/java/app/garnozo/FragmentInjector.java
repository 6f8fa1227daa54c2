/*
 * Declares the injection call BaseHiltFragment makes on itself as a GarnoZoFragment.
 */
package app.garnozo;

import me.jallavo.product.ui.garnozo.GarnoZoFragment;

public interface FragmentInjector {
    void inject(GarnoZoFragment garnoZoFragment);
}
