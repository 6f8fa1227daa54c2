/*
 * Immutable view state of the add-address screen, holding lookup data, the chosen address, form
 * field values and one error string per field. The shown coroutines change it only by replacing
 * state.value with a copy.
 */
package app.addaddress

import me.jallavo.entities.Address
import me.jallavo.entities.City
import me.jallavo.entities.District

/**
 * Every field has a default, so AddAddressViewState() builds the initial state and copy() changes
 * only the named fields.
 */
data class AddAddressViewState(
        val cities: List<City>? = null,
        val selectedCity: City? = null,
        val selectedDistrict: District? = null,
        val postalCode: String? = null,
        val loading: Boolean = false,
        val isEditMode: Boolean = false,
        val updatedAddressId: ULong? = null,
        val customerName: String = "",
        val resellerAddress: String = "",
        val phoneNumber: String = "",
        val countryCode: String = "",
        val secondPhoneNumber: String = "",
        val secondCountryCode: String = "",
        val note: String = "",
        val addressError: String = "",
        val addressTitleError: String = "",
        val postalCodeError: String = "",
        val phoneError: String = "",
        val secondPhoneError: String = "",
        val cityError: String = "",
        val districtError: String = "",
        val selectedAddress: Address? = null,
        val newAddress: Address? = null,
        val confirmButtonLoading: Boolean = false
)
