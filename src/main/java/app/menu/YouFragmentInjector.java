package app.menu;

import me.jallavo.you.ui.main.common.YouFragment;

/**
 * Injects dependencies into {@link YouFragment}.
 */
public interface YouFragmentInjector {

    /**
     * The generated component must implement this, because the base class casts to it.
     */
    void inject(YouFragment youFragment);
}
