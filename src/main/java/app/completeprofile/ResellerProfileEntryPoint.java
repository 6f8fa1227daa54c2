/*
 * Injection hook that ResellerProfileFragmentBase calls once through its generatedComponent()
 * cast.
 */
package app.completeprofile;

import me.jallavo.registration.ui.completeprofile.ResellerProfileFragment;

public interface ResellerProfileEntryPoint {
    void injectResellerProfileFragment(ResellerProfileFragment fragment);
}
