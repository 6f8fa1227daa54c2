/*
 * Turns clicks on the manage-customers screen into either a view-model event or a navigation,
 * depending on the action code set at construction.
 */
package app.customers.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseViewModel;
import com.fedshi.res.R;

import me.jallavo.address.resellerui.customers.ManageCustomersFragment;
import me.jallavo.bases.Consumable;

/**
 * Action 0 sends a GoToResellerNewAddress event with no customer. Any other value navigates to the filter
 * screen.
 */
public final class ManageCustomersClickListener implements View.OnClickListener {

  public final int action;
  public final ManageCustomersFragment fragment;

  public ManageCustomersClickListener(ManageCustomersFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        ManageCustomersFragment fragment = this.fragment;
        BaseViewModel viewModel = fragment.getViewModel();
        ManageCustomersAction.GoToResellerNewAddress event = new ManageCustomersAction.GoToResellerNewAddress(null);
        // The event goes out wrapped in a Consumable on the view model's events channel rather
        // than navigating here directly.
        viewModel.getEvents().send(new Consumable<>(event));
        return;
      }
      default: {
        ManageCustomersFragment fragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(fragment);
        // Navigates by the action id from the manage-customers destination, with an empty argument
        // bundle and no navigation options.
        controller.navigate(R.id.action_manageCustomersFragment_to_customersFilterFragment, new Bundle(), null);
        return;
      }
    }
  }
}
