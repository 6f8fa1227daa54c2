/*
 * Injection entry point that the fragment base casts its generated component to.
 */
package addressui;

import me.jallavo.address.ui.ManageAddressFragment;

public interface ManageAddressInjector {
  void inject(ManageAddressFragment fragment);
}
