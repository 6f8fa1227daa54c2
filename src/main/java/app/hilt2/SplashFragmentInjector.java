/*
 * Injection entry point that HiltFragmentBase.inject calls through the generated component.
 */
package app.hilt2;

import me.jallavo.splash.ui.SplashFragment;

public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
