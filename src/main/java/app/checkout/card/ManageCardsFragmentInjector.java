/*
 * Declares the one call that injects a ManageCardsFragment's dependencies.
 */
package app.checkout.card;

import me.jallavo.checkout.ui.payment.card.ManageCardsFragment;

public interface ManageCardsFragmentInjector {
  void injectManageCardsFragment(ManageCardsFragment fragment);
}
