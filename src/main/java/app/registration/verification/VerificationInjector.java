package app.registration.verification;

import me.jallavo.registration.ui.verification.VerificationFragment;

/**
 * Component hook; VerificationFragmentBase.inject() calls injectFragment at most once per
 * fragment.
 */
public interface VerificationInjector {
    void injectFragment(VerificationFragment fragment);
}
