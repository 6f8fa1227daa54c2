/*
 * Declares the method UpdateBaseFragment calls to inject an UpdateFragment.
 */
package app.update;

import me.jallavo.you.ui.update.UpdateFragment;

public interface UpdateComponent {
    void injectUpdateFragment(final UpdateFragment fragment);
}
