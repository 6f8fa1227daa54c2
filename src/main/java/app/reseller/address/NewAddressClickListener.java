/*
 * Click listener for the reseller new-address screen. The integer given at construction selects
 * one of three actions: submit a selection, open the district picker, or validate and save the
 * address form. All three go through the fragment's AddAddressViewModel. They read its current
 * state value, replace that value with an updated copy to show field errors or hold the pending
 * address, and wrap events in Consumable before passing them to events.h. The save path runs every
 * field check in turn before deciding, so one click can set several error messages together.
 */
package app.reseller.address;

import android.view.View;

import com.fedshi.res.R;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import me.jallavo.address.addresscommon.AddAddressViewModel;
import me.jallavo.address.resellerui.ResellerNewAddressFragment;
import me.jallavo.entities.Address;
import me.jallavo.entities.City;
import me.jallavo.entities.District;
import me.jallavo.bases.Consumable;

import app.addaddress.AddAddressEvent;
import app.addaddress.AddAddressViewState;
import app.addaddress.UpdateAddressCoroutine;
import app.ui.listeners.JallavoSnackbar;
import ec.ULong;
import util.ViewModelKt;
import xc.StringsKt__StringsJVMKt;
import xc.StringsKt__StringsKt;

public final class NewAddressClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int kind;
    public final ResellerNewAddressFragment fragment;

    public NewAddressClickListener(ResellerNewAddressFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Kind 0 submits the selection and kind 1 shows districts. Every other value, unknown ones
        // included, runs the save flow.
        switch (this.kind) {
            case 0:
                {
                    this.fragment.getViewModel().submitSelection();
                }
                break;
            case 1:
                {
                    AddAddressViewModel viewModel = this.fragment.getViewModel();
                    // With no city list loaded, the click does nothing at all, not even the
                    // select-city message.
                    Iterable cities = viewModel.state.getValue().cities;
                    if (cities != null) {
                        City selectedCity = viewModel.state.getValue().selectedCity;
                        ULong selectedCityId;
                        if (selectedCity == null) {
                            selectedCityId = null;
                        } else {
                            long selectedId = selectedCity.getId();
                            selectedCityId = new ULong(selectedId);
                        }
                        // With no selected city, the picker is not opened. Instead, a ShowMessage
                        // event with the first_select_city text and MESSAGE type is passed to
                        // events.h.
                        if (selectedCityId != null) {
                            Iterator iterator = cities.iterator();
                            Object element;
                            long cityId;
                            ULong currentCityId;
                            // Find the city whose id matches the currently selected city.
                            do {
                                // Running out of cities leaves element null, which later ends the
                                // click without any event.
                                if (!iterator.hasNext()) {
                                    element = null;
                                    break;
                                }
                                element = iterator.next();
                                cityId = ((City) element).getId();
                                // The selected city is re-read from state and wrapped in a new
                                // ULong on every pass, rather than reusing selectedCityId from
                                // above.
                                City currentCity = viewModel.state.getValue().selectedCity;
                                if (currentCity == null) {
                                    currentCityId = null;
                                } else {
                                    long currentId = currentCity.getId();
                                    currentCityId = new ULong(currentId);
                                }
                            } while (!ULong.e(cityId, currentCityId));
                            City city = (City) element;
                            List<District> districts;
                            // If no loaded city matched, or the match has no district list, the
                            // method returns without any event or message.
                            if (city == null) {
                                districts = null;
                            } else {
                                districts = city.getDistricts();
                            }
                            if (districts == null) {
                                return;
                            }
                            District selectedDistrict = viewModel.state.getValue().selectedDistrict;
                            ULong selectedDistrictId;
                            if (selectedDistrict == null) {
                                selectedDistrictId = null;
                            } else {
                                long districtId = selectedDistrict.getId();
                                selectedDistrictId = new ULong(districtId);
                            }
                            // The event carries the matched city's districts and the selected
                            // district id, or null when no district is chosen. Its third argument
                            // is always null.
                            AddAddressEvent.ShowDistricts showDistricts = new AddAddressEvent.ShowDistricts(districts, selectedDistrictId, null);
                            viewModel.events.h(new Consumable<>(showDistricts));
                            return;
                        }
                        String message = viewModel.stringLoader.load(R.string.first_select_city);
                        JallavoSnackbar.SnackbarType messageType = JallavoSnackbar.SnackbarType.MESSAGE;
                        AddAddressEvent.ShowMessage showMessage = new AddAddressEvent.ShowMessage(message, messageType);
                        viewModel.events.h(new Consumable<>(showMessage));
                    }
                }
                break;
            default:
                {
                    // Builds an Address from the current form state with id 0, then checks it.
                    // errorFound is only ever set to true, so every check runs and any single
                    // failure blocks saving.
                    AddAddressViewModel viewModel = this.fragment.getViewModel();
                    String resellerAddress = viewModel.state.getValue().resellerAddress;
                    String customerName = viewModel.state.getValue().customerName;
                    // The country code and local number are joined with no separator, so the
                    // format checks below see one string that starts with the code.
                    String phoneNumber = viewModel.state.getValue().countryCode + viewModel.state.getValue().phoneNumber;
                    // A second number is included only when its local part is non-empty. Otherwise
                    // null is passed and the second-phone check below is skipped.
                    String secondaryPhoneNumber = viewModel.state.getValue().secondPhoneNumber.length() > 0
                            ? viewModel.state.getValue().secondCountryCode + viewModel.state.getValue().secondPhoneNumber : null;
                    String note = viewModel.state.getValue().note;
                    City selectedCity = viewModel.state.getValue().selectedCity;
                    District selectedDistrict = viewModel.state.getValue().selectedDistrict;
                    Address address = new Address(0L, resellerAddress, null, customerName, null, null, "", null, null, null,
                            phoneNumber, null, secondaryPhoneNumber, null, note, selectedCity, selectedDistrict, null);
                    String addressPhone = address.getPhoneNumber();
                    boolean errorFound;
                    // A null or empty phone sets the phone_validation message. Checking continues,
                    // so the format check below also runs on the empty value.
                    if (addressPhone == null || addressPhone.length() == 0) {
                        bd.d_2<AddAddressViewState> state = viewModel.state;
                        // Each error write reads the current state value and stores a copy with
                        // one message argument filled, so messages set earlier in the same click
                        // stay in place.
                        state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, null, null, viewModel.stringLoader.load(R.string.phone_validation), null,
                                null, null, null, null, false, 16646143));
                        errorFound = true;
                    } else {
                        errorFound = false;
                    }
                    String phone = address.getPhoneNumber();
                    String secondPhone = "";
                    if (phone == null) {
                        phone = "";
                    }
                    // Outside the +964 case, the number must be a plus sign followed by 10 to 13
                    // digits. A plus with 9 digits fails, a plus with 12 digits passes, and an
                    // empty string fails.
                    Pattern pattern = Pattern.compile("^[+][0-9]{10,13}$");
                    boolean isValidPhone;
                    // Numbers with the +964 prefix must have ten local digits starting with 7.
                    if (StringsKt__StringsJVMKt.S(phone, "+964", false, 2)) {
                        // For this prefix the rest must be exactly ten digits starting with 7; the
                        // pattern is not applied.
                        String localPart = StringsKt__StringsKt.h0(phone, "+964");
                        // All three tests must hold on the remainder from h0: length exactly 10, S
                        // against "7", and nothing but the digits 0 to 9. An eleven-character
                        // remainder or any non-digit fails.
                        isValidPhone = localPart.length() == 10 && StringsKt__StringsJVMKt.S(localPart, "7", false, 2)
                                && localPart.matches("^[0-9]{10}$");
                    } else {
                        isValidPhone = pattern.matcher(phone).matches();
                    }
                    if (!isValidPhone) {
                        // An empty phone also fails this check. This write then follows the
                        // phone_validation one, with phone_invalid_validation in the same argument
                        // position and the same mask value.
                        bd.d_2<AddAddressViewState> state = viewModel.state;
                        state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, null, null, viewModel.stringLoader.load(R.string.phone_invalid_validation),
                                null, null, null, null, null, false, 16646143));
                        errorFound = true;
                    }
                    String secondaryPhone = address.getSecondPhoneNumber();
                    // The optional second number gets the same two-branch format check as the
                    // first, but only when present. An empty or absent second number never causes
                    // an error.
                    if (secondaryPhone != null && secondaryPhone.length() > 0) {
                        String addressSecondPhone = address.getSecondPhoneNumber();
                        if (addressSecondPhone != null) {
                            secondPhone = addressSecondPhone;
                        }
                        Pattern pattern2 = Pattern.compile("^[+][0-9]{10,13}$");
                        boolean isValidSecondPhone;
                        if (StringsKt__StringsJVMKt.S(secondPhone, "+964", false, 2)) {
                            String secondLocalPart = StringsKt__StringsKt.h0(secondPhone, "+964");
                            isValidSecondPhone = secondLocalPart.length() == 10 && StringsKt__StringsJVMKt.S(secondLocalPart, "7", false, 2)
                                    && secondLocalPart.matches("^[0-9]{10}$");
                        } else {
                            isValidSecondPhone = pattern2.matcher(secondPhone).matches();
                        }
                        if (!isValidSecondPhone) {
                            // This error goes into a different argument position, with its own
                            // mask value, from the main phone's error.
                            bd.d_2<AddAddressViewState> state = viewModel.state;
                            state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    viewModel.stringLoader.load(R.string.phone_invalid_validation), null, null, null, null, false,
                                    16515071));
                            errorFound = true;
                        }
                    }
                    String title = address.getTitle();
                    // A null title, or one for which M holds, sets the address_title_validation
                    // message.
                    if (title == null || StringsKt__StringsJVMKt.M(title)) {
                        bd.d_2<AddAddressViewState> state = viewModel.state;
                        state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, viewModel.stringLoader.load(R.string.address_title_validation), null, null,
                                null, null, null, null, null, false, 16744447));
                        errorFound = true;
                    }
                    // City and district presence are read from the view state directly rather than
                    // from the built Address. Each missing one sets its own required message.
                    if (viewModel.state.getValue().selectedCity == null) {
                        bd.d_2<AddAddressViewState> state = viewModel.state;
                        state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, viewModel.stringLoader.load(R.string.city_required),
                                null, null, null, false, 16252927));
                        errorFound = true;
                    }
                    if (viewModel.state.getValue().selectedDistrict == null) {
                        bd.d_2<AddAddressViewState> state = viewModel.state;
                        state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null,
                                viewModel.stringLoader.load(R.string.district_required), null, null, false, 15728639));
                        errorFound = true;
                    }
                    // The address text is passed to M; when M holds, the address_validation
                    // message is set.
                    if (StringsKt__StringsJVMKt.M(address.getAddress())) {
                        bd.d_2<AddAddressViewState> state = viewModel.state;
                        state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, viewModel.stringLoader.load(R.string.address_validation), null, null, null, null,
                                null, null, null, null, false, 16760831));
                        errorFound = true;
                    }
                    if (!errorFound) {
                        // In edit mode, the built address goes straight into an
                        // UpdateAddressCoroutine, passed with the view model's scope to vb.a_2.n,
                        // with no confirmation step.
                        if (viewModel.state.getValue().editMode) {
                            vb.a_2.n(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateAddressCoroutine(viewModel, address, null), 3, null);
                        } else {
                            // For a new address, the built Address is first stored in the state.
                            // Then a ConfirmSave event with the are_you_sure_for_save_customer
                            // text is passed to events.h; no save is started here.
                            bd.d_2<AddAddressViewState> state = viewModel.state;
                            state.setValue(AddAddressViewState.copy$default(state.getValue(), null, null, null, null, false, false, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    address, false, 12582911));
                            String message = viewModel.stringLoader.load(R.string.are_you_sure_for_save_customer);
                            AddAddressEvent.ConfirmSave confirmSave = new AddAddressEvent.ConfirmSave(message);
                            viewModel.events.h(new Consumable<>(confirmSave));
                        }
                    }
                }
                break;
        }
    }
}
