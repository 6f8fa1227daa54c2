/*
 * Contract the generated component must meet so that a payment fragment's dependencies can be
 * filled in.
 */
package checkout.ui.inject;

import me.jallavo.checkout.ui.payment.PaymentFragment;

public interface PaymentInjector {

  void injectPaymentFragment(final PaymentFragment fragment);
}
