/*
 * Forwards checked-state changes from compound buttons to one of three screens, chosen by the
 * constructor that built the listener. For the payment screen it writes the new flag into a copy
 * of the view model's state and then asks the model to refresh. For the menu filter view it passes
 * the event to that view's chip handler. For the account deletion screen it writes the flag into a
 * copy of that screen's state.
 */
package checkout.ui.inject;

import android.widget.CompoundButton;

import accessor.KProperty;
import account.DeleteAccountState;
import app.flow.MutableLiveData;
import intrinsics.Intrinsics;
import me.jallavo.checkout.ui.payment.PaymentFragment;
import me.jallavo.checkout.ui.payment.PaymentViewModel;
import me.jallavo.you.ui.deleteaccount.DeleteAccountFragment;
import app.product.widget.MenuFilterView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final Object target;
  /**
   * Set only by the constructors: 0 for payment, 1 for the menu filter, 2 for account deletion. It
   * tells onCheckedChanged which cast of target is valid.
   */
  public final int kind;

  public CheckedChangeListener(final PaymentFragment target) {
    this.kind = 0;
    this.target = target;
  }

  public CheckedChangeListener(final MenuFilterView target) {
    this.kind = 1;
    this.target = target;
  }

  public CheckedChangeListener(final DeleteAccountFragment target) {
    this.kind = 2;
    this.target = target;
  }

  @Override public final void onCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
    switch (kind) {
      case 0:
        final PaymentFragment frag2 = (PaymentFragment) target;
        final KProperty[] properties = PaymentFragment.delegatedProperties;

        Intrinsics.checkNotNullParameter(frag2, "this$0");

        final PaymentViewModel model = frag2.getViewModel();
        final MutableLiveData<PaymentState> paymentState = model.state;
        // The state is replaced by a copy, with isChecked passed as the fifth value argument; the
        // other arguments are passed exactly as written.
        paymentState.setValue(PaymentState.copy(paymentState.getValue(), null, null, false, null,
            isChecked, null, null, null, false, 495));
        // Called only after the new state has been stored.
        model.refresh();
        break;
      case 1:
        MenuFilterView.onChipChecked((MenuFilterView) target, compoundButton, isChecked);
        break;
      // Reached only for kind 2, the account deletion constructor.
      default:
        final DeleteAccountFragment frag3 = (DeleteAccountFragment) target;
        final KProperty[] properties2 = DeleteAccountFragment.delegatedProperties;

        Intrinsics.checkNotNullParameter(frag3, "this$0");

        final MutableLiveData<DeleteAccountState> state = frag3.getViewModel().state;
        state.setValue(DeleteAccountState.copy(state.getValue(), false, isChecked, 1));
        break;
    }
  }
}
