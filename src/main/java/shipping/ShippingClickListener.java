/*
 * Handles clicks on the shipping screen, using the int passed at construction to select the
 * branch. Branch 0 flips the billing flag in the view model's state and then asks the view model
 * to update form validity. Any other value launches the continue-button work as a coroutine in the
 * view model's scope.
 */
package shipping;

import android.view.View;

import accessor.KProperty;

import app.flow.MutableLiveData;

import me.jallavo.checkout.ui.shipping.ShippingFragment;
import me.jallavo.checkout.ui.shipping.ShippingViewModel;

import util.ViewUtils;

import coroutines.CoroutineBuilders;

// ==============================================
//                 ANDROID CLICKS                |
// ==============================================
public final class ShippingClickListener implements View.OnClickListener {

    // 0 toggles the billing flag, any other value continues.
    public final int action;
    public final ShippingFragment fragment;

    public ShippingClickListener(ShippingFragment shippingFragment, int id) {
        action = id;
        fragment = shippingFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {

            case 0: {
                final ShippingFragment shippingFragment = this.fragment;
                final KProperty<?>[] properties = ShippingFragment.propertyReferences;
                final ShippingViewModel viewModel = shippingFragment.getViewModel();
                final MutableLiveData<ShippingViewState> stateFlow = viewModel.stateFlow;
                // state is the snapshot that the copy is built from, and every field not passed in
                // below comes from it.
                final ShippingViewState state = stateFlow.getValue();
                // Both reads are getValue on the same field, so with no change between them they
                // agree. For example, if billing is true it becomes false, and a second click sets
                // it back to true.
                final boolean billing = !viewModel.stateFlow.getValue().billing;
                // Only the billing argument is computed here, and the remaining arguments,
                // including the final int, go in unchanged on every click.
                stateFlow.setValue(ShippingViewState.copy(state, billing, null, null, false, null, null, null, null, false, null, null, null, null, null, false, 32766));
                // This is called after setValue, so anything it reads from stateFlow already holds
                // the toggled flag.
                viewModel.updateFormValidity();
                break;

            }

            default: {
                final ShippingFragment shippingFragment = this.fragment;
                final KProperty<?>[] properties = ShippingFragment.propertyReferences;
                final ShippingViewModel shippingViewModel = shippingFragment.getViewModel();
                // The continuation is built around the view model, and onClick returns without
                // waiting for it to run.
                CoroutineBuilders.launch(ViewUtils.getViewModelScope(shippingViewModel), null, 0, new OnContinueButtonContinuation(shippingViewModel, null), 3, null);
                break;
            }
        }
    }
}
