/*
 * Routes a view click to one of two behaviours of the fragment it holds, picked by an integer code
 * fixed at construction. Both fields are final, so a given instance always takes the same branch.
 */
package addressui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fedshi.res.R;

import java.util.Objects;

import me.jallavo.address.addresscommon.ManageAddressViewModel;
import me.jallavo.address.ui.ManageAddressFragment;

import app.addaddress.ConfirmButtonClickedCoroutineKt;

public final class ManageAddressClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick, where only 0 is special and every other value shares the
   * default path.
   */
  public final int action;

  public final ManageAddressFragment fragment;

  public ManageAddressClickListener(ManageAddressFragment manageAddressFragment, int i) {
    this.action = i;
    this.fragment = manageAddressFragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.action;
    ManageAddressFragment manageAddressFragment = this.fragment;
    // Action 0 opens the new address screen, any other launches the view model's coroutine.
    switch (i) {
      case 0:
        // Looks up the navigation controller that hosts this fragment; the lookup throws if the
        // fragment sits outside a navigation host.
        NavController navController = NavHostFragment.findNavController(manageAddressFragment);
        // Navigates with an empty argument bundle and null navigation options.
        navController.navigate(R.id.action_to_newAddressFragment, new Bundle(), null);
        return;
      default:
        ManageAddressViewModel viewModel = manageAddressFragment.getViewModel();
        // Throws NullPointerException before the confirm call if the fragment has no view model.
        Objects.requireNonNull(viewModel);
        // The confirm runs at once: it sends the selected address, or nothing without one.
        ConfirmButtonClickedCoroutineKt.confirmButtonClickedCoroutine(viewModel);
        return;
    }
  }
}
