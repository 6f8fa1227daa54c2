/*
 * Declares the one call that injects an AddCardFragment's dependencies.
 */
package app.checkout.card;

import me.jallavo.checkout.ui.payment.card.AddCardFragment;

public interface AddCardFragmentInjector {
  void injectAddCardFragment(AddCardFragment fragment);
}
