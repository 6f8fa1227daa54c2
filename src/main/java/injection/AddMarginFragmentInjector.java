/*
 * Declares the one injection entry point that fills an AddMarginFragment's dependencies.
 */
package injection;

import me.jallavo.dalvetix.ui.addmargin.AddMarginFragment;

public interface AddMarginFragmentInjector {
    void injectAddMarginFragment(AddMarginFragment addMarginFragment);
}
