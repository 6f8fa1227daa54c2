/*
 * Component contract that BaseVouchersFragment.inject casts to for injecting VouchersFragment.
 */
package voucher;

import me.jallavo.you.ui.voucher.VouchersFragment;

public interface VouchersFragmentInjector {
  void injectVouchersFragment(VouchersFragment vouchersFragment);
}
