/*
 * Component contract that injects a HomeFragment, called from HomeFragmentBase.inject.
 */
package app.home.ui;

import me.jallavo.home.ui.home.HomeFragment;

public interface HomeComponent {
    void injectHomeFragment(HomeFragment fragment);
}
