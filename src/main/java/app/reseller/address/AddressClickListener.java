/*
 * Click listener for the reseller manage-address screen. The integer passed in at construction
 * picks its action, and that action runs on the fragment's view model.
 */
package app.reseller.address;

import android.view.View;

import me.jallavo.address.addresscommon.ManageAddressViewModel;
import me.jallavo.address.resellerui.ResellerManageAddressFragment;

import app.addaddress.ResellerAddressConfirmCoroutine;
import util.ViewModelKt;

public final class AddressClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int kind;
    public final ResellerManageAddressFragment fragment;

    public AddressClickListener(ResellerManageAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Only kind 1 does something different. Every other value, unknown ones included, calls
        // requestVerification on the view model.
        switch (this.kind) {
            case 0:
                {
                    this.fragment.getViewModel().requestVerification();
                }
                break;
            case 1:
                {
                    // Kind 1 builds a ResellerAddressConfirmCoroutine on the view model and hands
                    // it, with the view model's scope, to vb.a_2.n.
                    ManageAddressViewModel viewModel = this.fragment.getViewModel();
                    vb.a_2.n(ViewModelKt.getViewModelScope(viewModel), null, 0, new ResellerAddressConfirmCoroutine(viewModel, null), 3, null);
                }
                break;
            case 2:
                {
                    this.fragment.getViewModel().requestVerification();
                }
                break;
            default:
                {
                    this.fragment.getViewModel().requestVerification();
                }
                break;
        }
    }
}
