/*
 * Component hook; IdentityVerificationFragmentBase.inject() calls injectFragment at most once per
 * fragment.
 */
package app.registration.verification;

import me.jallavo.registration.ui.verification.IdentityVerificationFragment;

public interface IdentityVerificationInjector {
    void injectFragment(IdentityVerificationFragment fragment);
}
