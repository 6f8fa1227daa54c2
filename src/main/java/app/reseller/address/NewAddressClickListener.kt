/*
 * Works only through the fragment's view model: it reads its state, sends Consumable events
 * through its events, and writes validation errors back into the state. On save, every check runs
 * before the result is used, so all failing fields get their messages together.
 */
package app.reseller.address

import addaddress.AddAddressEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.addaddress.UpdateAddressCoroutine
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.address.resellerui.ResellerNewAddressFragment
import me.jallavo.bases.Consumable
import me.jallavo.entities.Address

/**
 * The customer address form's clicks (as NewAddressClickListener.java, which Java can't build: it
 * makes Kotlin value classes): 0 opens the city picker, 1 the district picker of the selected
 * city, any other value checks the form and then saves an edit or asks to confirm a new address.
 */
class NewAddressClickListener(private val fragment: ResellerNewAddressFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.showCities()
            1 -> {
                // With no cities loaded, the click does nothing and shows no message.
                val cities = viewModel.state.value.cities ?: return
                val selectedCity = viewModel.state.value.selectedCity
                if (selectedCity != null) {
                    // The districts come from the loaded city list, matched by id, not from
                    // selectedCity itself. An unmatched city or null districts ends the click
                    // without a message.
                    val districts = cities.firstOrNull { it.id == selectedCity.id }?.districts ?: return
                    viewModel.events.send(Consumable(AddAddressEvent.ShowDistricts(districts, viewModel.state.value.selectedDistrict?.id)))
                    return
                }
                viewModel.events.send(Consumable(AddAddressEvent.ShowMessage(
                    viewModel.stringLoader.load(R.string.first_select_city), JallavoSnackbar.SnackbarType.MESSAGE)))
            }
            else -> {
                val state = viewModel.state.value
                // The country code is joined to the number: "+964" and "7701234567" give
                // "+9647701234567". An empty number leaves just the code, which passes the
                // emptiness check and fails the validity check.
                val phoneNumber = state.countryCode + state.phoneNumber
                // An empty second number becomes null, which skips its validation below.
                val secondaryPhoneNumber = if (state.secondPhoneNumber.isNotEmpty()) state.secondCountryCode + state.secondPhoneNumber else null
                // The arguments are positional: id 0, the reseller address as address, the
                // customer name as title, and an empty postal code. The phone numbers already
                // include their codes, so the separate code fields are null.
                val address = Address(0uL, state.resellerAddress, null, state.customerName, null, null, "", null, null, null,
                    phoneNumber, null, secondaryPhoneNumber, null, state.note, state.selectedCity, state.selectedDistrict)
                var errorFound = false
                // Each error applies its change to the latest state, so messages set by earlier
                // checks are kept.
                fun error(change: (app.addaddress.AddAddressViewState) -> app.addaddress.AddAddressViewState) {
                    viewModel.state.value = change(viewModel.state.value)
                    errorFound = true
                }
                val phone = address.phoneNumber
                // An empty number fails this check and the next one, so phoneError ends with the
                // invalid-number message.
                if (phone.isNullOrEmpty()) error { it.copy(phoneError = viewModel.stringLoader.load(R.string.phone_validation)) }
                if (!isValidPhone(phone.orEmpty())) error { it.copy(phoneError = viewModel.stringLoader.load(R.string.phone_invalid_validation)) }
                val secondPhone = address.secondPhoneNumber
                if (!secondPhone.isNullOrEmpty() && !isValidPhone(secondPhone)) {
                    error { it.copy(secondPhoneError = viewModel.stringLoader.load(R.string.phone_invalid_validation)) }
                }
                if (address.title.isNullOrBlank()) error { it.copy(addressTitleError = viewModel.stringLoader.load(R.string.address_title_validation)) }
                if (viewModel.state.value.selectedCity == null) error { it.copy(cityError = viewModel.stringLoader.load(R.string.city_required)) }
                if (viewModel.state.value.selectedDistrict == null) error { it.copy(districtError = viewModel.stringLoader.load(R.string.district_required)) }
                if (address.address.isNullOrBlank()) error { it.copy(addressError = viewModel.stringLoader.load(R.string.address_validation)) }
                // Nothing is saved or sent when any check failed.
                if (errorFound) return
                if (viewModel.state.value.isEditMode) {
                    // Launched in viewModelScope, so the update is cancelled when the view model
                    // is cleared.
                    viewModel.viewModelScope.launch { UpdateAddressCoroutine(viewModel, address)(this) }
                } else {
                    // A new address is not saved here: it is kept in state, and only a
                    // confirmation request is sent.
                    viewModel.state.value = viewModel.state.value.copy(newAddress = address)
                    viewModel.events.send(Consumable(AddAddressEvent.ConfirmAddress(
                        viewModel.stringLoader.load(R.string.are_you_sure_for_save_customer))))
                }
            }
        }
    }

    /** An Iraqi number (+964) has ten digits starting with 7; any other is + and 10 to 13 digits. */
    private fun isValidPhone(phone: String): Boolean =
        if (phone.startsWith("+964")) phone.removePrefix("+964").let { it.length == 10 && it.startsWith("7") && Regex("^[0-9]{10}$").matches(it) }
        else Regex("^[+][0-9]{10,13}$").matches(phone)
}
