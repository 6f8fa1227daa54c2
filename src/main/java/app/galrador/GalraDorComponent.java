/*
 * Declares the method GalraDorBaseFragment calls to inject a GalraDorFragment.
 */
package app.galrador;

import me.jallavo.dalvetix.ui.payment.GalraDorFragment;

public interface GalraDorComponent {
    void injectPaymentFragment(final GalraDorFragment fragment);
}
