/*
 * Declares the injection entry point that the email registration fragment base casts its component
 * to.
 */
package app.emailregistration;

import me.jallavo.registration.ui.email.EmailRegistrationFragment;

public interface EmailRegistrationInjector {
    void inject(EmailRegistrationFragment fragment);
}
