/*
 * Injection contract that InjectableFragment casts its component to.
 */
package app.customers.ui;

import me.jallavo.address.resellerui.customers.ManageCustomersFragment;

public interface ManageCustomersInjector {
  void inject(ManageCustomersFragment fragment);
}
