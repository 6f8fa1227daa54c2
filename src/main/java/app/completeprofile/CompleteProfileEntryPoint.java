/*
 * Injection method that CompleteProfileFragmentBase reaches through generatedComponent().
 */
package app.completeprofile;

import me.jallavo.registration.ui.completeprofile.CompleteProfileFragment;

public interface CompleteProfileEntryPoint {
    void injectCompleteProfileFragment(CompleteProfileFragment fragment);
}
