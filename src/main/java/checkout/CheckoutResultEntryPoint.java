/*
 * Injection hook that CheckoutResultFragmentBase invokes once through its component.
 */
package checkout;

import me.jallavo.checkout.ui.payment.result.CheckoutResultFragment;

public interface CheckoutResultEntryPoint {
    void injectCheckoutResultFragment(CheckoutResultFragment fragment);
}
