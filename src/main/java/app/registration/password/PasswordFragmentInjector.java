package app.registration.password;

import me.jallavo.registration.ui.password.PasswordFragment;

/**
 * Injects dependencies into {@link PasswordFragment}.
 */
public interface PasswordFragmentInjector {

    void inject(PasswordFragment passwordFragment);
}
