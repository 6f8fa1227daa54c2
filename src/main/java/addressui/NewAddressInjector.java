/*
 * Injection entry point that the new-address fragment base casts its generated component to.
 */
package addressui;

import me.jallavo.address.ui.NewAddressFragment;

public interface NewAddressInjector {
  void inject(NewAddressFragment fragment);
}
