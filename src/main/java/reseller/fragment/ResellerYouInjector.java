package reseller.fragment;

import me.jallavo.you.ui.main.reseller.ResellerYouFragment;

/**
 * Injection entry point that ResellerBaseFragment casts its component to.
 */
public interface ResellerYouInjector {
    void injectFragment(ResellerYouFragment resellerYouFragment);
}
