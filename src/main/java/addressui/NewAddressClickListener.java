/*
 * Handles clicks on the new-address screen. The validating path reads five text inputs and builds
 * an Address with the city taken from view-model state. It checks title, address text, city and
 * postal code in that order and stops at the first failure, writing that message into state. When
 * every check passes, it stores the address in state and posts a confirmation text built from it
 * as an event. The other path hands the current selection to the view model without any checks.
 */
package addressui;

import android.view.View;

import com.fedshi.res.R;

import java.util.Objects;

import validation.MatchRequest;

import addaddress.AddAddressEvent;
import app.addaddress.AddAddressViewState;

import me.jallavo.address.addresscommon.AddAddressViewModel;
import me.jallavo.address.ui.NewAddressFragment;
import me.jallavo.bases.Consumable;
import me.jallavo.entities.Address;

import state.StateStore;

import strings.StringUtils;
import strings.TextPattern;

public final class NewAddressClickListener implements View.OnClickListener {
  public final int action;

  public final NewAddressFragment fragment;

  public NewAddressClickListener(NewAddressFragment newAddressFragment, int i) {
    this.action = i;
    this.fragment = newAddressFragment;
  }

  @Override
  public final void onClick(View view) {
    // Assigned only on the success path, and only for the details text.
    boolean isBlank;
    int i = this.action;
    NewAddressFragment newAddressFragment = this.fragment;
    // Becomes true only inside the postal code branch, so any earlier failure ends the click after
    // the state update.
    boolean valid = false;
    // Action 0 validates and confirms the entered address, any other submits the selection.
    switch (i) {
      case 0:
        AddAddressViewModel viewModel = newAddressFragment.getViewModel();
        String addressText = newAddressFragment.getBinding().addressInput.getText();
        String titleText = newAddressFragment.getBinding().titleInput.getText();
        String postalCodeText = newAddressFragment.getBinding().postalCodeInput.getText();
        String extraInfoText = newAddressFragment.getBinding().extraInfoInput.getText();
        String detailsText = newAddressFragment.getBinding().detailsInput.getText();
        Objects.requireNonNull(viewModel);
        // The candidate gets id 0 and the city currently held in state; most other fields stay
        // null.
        Address address = new Address(0L, addressText, detailsText, titleText, null, null, postalCodeText, extraInfoText, null, null, null, null, null, null, null, viewModel.state.getValue().selectedCity, null, null);
        String title = address.getTitle();
        // Each failure branch writes its message into that field's slot and empty strings into the
        // other three message slots, so only one error shows at a time.
        if (title == null || StringUtils.isBlank(title)) {
          StateStore<AddAddressViewState> state = viewModel.state;
          String message = viewModel.stringLoader.getString(R.string.address_title_validation);
          AddAddressViewState value = viewModel.state.getValue();
          state.setValue(AddAddressViewState.copy(value, null, null, null, null, false, false, null, null, null, null, null, null, null, null, "", message, "", null, null, "", null, null, null, false, 16138239));
        } else if (StringUtils.isBlank(address.getAddress())) {
          StateStore<AddAddressViewState> state = viewModel.state;
          AddAddressViewState value = state.getValue();
          String message = viewModel.stringLoader.getString(R.string.address_validation);
          state.setValue(AddAddressViewState.copy(value, null, null, null, null, false, false, null, null, null, null, null, null, null, null, message, "", "", null, null, "", null, null, null, false, 16138239));
        } else if (viewModel.state.getValue().selectedCity == null) {
          StateStore<AddAddressViewState> state = viewModel.state;
          String message = viewModel.stringLoader.getString(R.string.city_required);
          AddAddressViewState value = viewModel.state.getValue();
          state.setValue(AddAddressViewState.copy(value, null, null, null, null, false, false, null, null, null, null, null, null, null, null, "", "", "", null, null, message, null, null, null, false, 16138239));
        } else {
          boolean postalCodeValid = false;
          // A blank postal code skips the match and stays invalid, so it gets the same invalid
          // postal code message as a code that does not match.
          if (!StringUtils.isBlank(address.getPostalCode())) {
            String postalCode = address.getPostalCode();
            MatchRequest request = new MatchRequest(postalCode, 21);
            // The request carries both the input and the pattern to test; the code counts as valid
            // only when matches returns true.
            postalCodeValid = ((TextPattern) request.pattern).matches((String) request.input);
          }
          if (postalCodeValid) {
            valid = true;
          } else {
            StateStore<AddAddressViewState> state = viewModel.state;
            String message = viewModel.stringLoader.getString(R.string.invalid_postal_code);
            AddAddressViewState value = viewModel.state.getValue();
            state.setValue(AddAddressViewState.copy(value, null, null, null, null, false, false, null, null, null, null, null, null, null, null, "", "", message, null, null, "", null, null, null, false, 16138239));
          }
        }
        if (valid) {
          StateStore<AddAddressViewState> state = viewModel.state;
          // Stores the accepted address in state before the confirmation event is posted.
          state.setValue(AddAddressViewState.copy(state.getValue(), null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, address, false, 12582911));
          StringBuilder sb = new StringBuilder();
          sb.append(address.getAddress());
          // A null details text counts as blank, so the address line ends without a details part.
          if (detailsText == null) {
            isBlank = true;
          } else {
            isBlank = StringUtils.isBlank(detailsText);
          }
          // For example, address "12 Main St" with details "Flat 4" gives "12 Main St, Flat 4"
          // plus a newline, and blank details give "12 Main St" plus a newline; the postal code
          // line follows.
          sb.append(isBlank ? "\n" : ", " + detailsText + "\n");
          sb.append(String.format(viewModel.stringLoader.getFormattedString(R.string.postal_code_placeholder, address.getPostalCode()), new Object[0]));
          AddAddressEvent.AddressConfirmation confirmation = new AddAddressEvent.AddressConfirmation(sb.toString());
          viewModel.events.post(new Consumable<>(confirmation));
          return;
        }
        return;
      default:
        // Any non-zero action skips all the checks above and goes straight to the view model.
        newAddressFragment.getViewModel().submitSelection();
        return;
    }
  }
}
