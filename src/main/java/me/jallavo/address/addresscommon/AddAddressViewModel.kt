/*
 * Backs the add-address form. It holds the form as one AddAddressViewState in a MutableStateFlow,
 * and every setter replaces that state with a copy. It sends one-off Consumable events for the
 * screen to act on: the city picker, the confirmation, a message or going back. Store updates
 * reach addressState and cartState through onState, and these seed the initial state, while the
 * city list is fetched once at creation. Saving takes two steps: confirmAddress validates the
 * form, stores newAddress and asks for confirmation, and only after that does submitSelection (or
 * addAddress) save it.
 */
package me.jallavo.address.addresscommon

import app.addaddress.AddAddressViewState
import addaddress.AddAddressEvent
import androidx.lifecycle.viewModelScope
import com.fedshi.res.R
import app.store.base.StoreListener
import checkout2.AddressState
import checkout2.CartState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.entities.Address
import app.state.AppState
import app.store.Store
import address.usecase.AddNewAddressUsecase
import address.usecase.GetCitiesUsecase
import address.usecase.UpdateAddressUsecase

class AddAddressViewModel(
    store: Store<AppState>,
    private val addAddress: AddNewAddressUsecase,
    val updateAddressUsecase: UpdateAddressUsecase,
    private val getCitiesUsecase: GetCitiesUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<AddAddressEvent>(store) {

    val state = MutableStateFlow(AddAddressViewState())
    private lateinit var addressState: AddressState
    private lateinit var cartState: CartState

    init {
        // Subscribing first is what lets onState assign the two lateinit fields read just below;
        // reading them before any state has arrived would throw
        // UninitializedPropertyAccessException.
        store.subscribe(this)
        state.value = AddAddressViewState(
            selectedAddress = addressState.selectedAddress,
            postalCode = cartState.cartInfo?.postalCode,
            loading = addressState.addressItems.isEmpty()
        )
        viewModelScope.launch {
            val response = getCitiesUsecase.execute(GetCitiesUsecase.NoParams())
            // A failed city request leaves cities null, so showCities and setCity do nothing until
            // a list exists.
            if (response is Result.Success) {
                state.value = state.value.copy(cities = response.data)
            }
            // Runs after either result, so the spinner is turned off once the request returns.
            state.value = state.value.copy(loading = false)
        }
    }

    override fun onState(state: AppState) {
        // Both feature states must be registered in the store; a missing one ends in an
        // AssertionError rather than leaving a field null.
        addressState = state.featureStates.filterIsInstance<AddressState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        cartState = state.featureStates.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
    }

    fun setName(text: String?) {
        state.value = state.value.copy(
            customerName = text.orEmpty(),
            addressTitleError = ""
        )
    }

    fun setPostalCode(text: String?) {
        state.value = state.value.copy(
            note = text.orEmpty()
        )
    }

    fun setPhone(text: String?) {
        state.value = state.value.copy(
            phoneNumber = text.orEmpty(),
            phoneError = ""
        )
    }

    fun setAddress(resellerAddress: String) {
        state.value = state.value.copy(
            resellerAddress = resellerAddress,
            addressError = ""
        )
    }

    fun setCity(id: ULong) {
        // Ignores ids that are not in the loaded list, and this check also guarantees that first
        // below finds a match instead of throwing NoSuchElementException.
        if (state.value.cities?.any { it.id == id } != true) return
        state.value = state.value.copy(
            selectedCity = state.value.cities?.first { it.id == id },
            selectedDistrict = null,
            cityError = "",
        )
    }

    fun setDetail(text: String?) {
        state.value = state.value.copy(
            countryCode = text.orEmpty()
        )
    }

    fun setLandmark(text: String?) {
        state.value = state.value.copy(
            secondCountryCode = text.orEmpty()
        )
    }

    fun setNote(text: String?) {
        state.value = state.value.copy(
            secondPhoneNumber = text.orEmpty(),
            secondPhoneError = ""
        )
    }

    fun showCities() {
        // Nothing opens before the cities have loaded. The current city id goes along so the
        // picker can mark it, or null when no city is chosen.
        val cities = state.value.cities ?: return
        events.send(
            Consumable(
                AddAddressEvent.ShowCities(
                    cities,
                    state.value.selectedCity?.id
                )
            )
        )
    }

    /**
     * Saves the address that the form confirmed (newAddress). The confirm button shows progress
     * meanwhile; once saved the form closes, and a failure is shown with the form kept.
     */
    suspend fun submitSelection() {
        // Without an address confirmed by confirmAddress there is nothing to save, and the button
        // state is left untouched.
        val address = state.value.newAddress ?: return
        state.value = state.value.copy(confirmButtonLoading = true)
        when (val result = addAddress.execute(AddNewAddressUsecase.Params(address))) {
            is Result.Success -> events.send(Consumable(AddAddressEvent.GoBack))
            is Result.Failure -> events.send(Consumable(AddAddressEvent.ShowMessage(result.errorMessage(stringLoader))))
        }
        // Cleared after success and failure alike, once the event has been sent.
        state.value = state.value.copy(confirmButtonLoading = false)
    }

    // The meal address form (NewAddressFragment) names these as it calls them.
    fun selectCity() = showCities()

    /**
     * Same as setCity, so an unknown id is ignored.
     */
    fun selectCity(id: ULong) = setCity(id)

    suspend fun addAddress() = submitSelection()

    /**
     * Checks the meal address form in order: title, address, city, postal code. Only the first
     * failure is shown, in its field, and the other three errors are cleared. When all pass, the
     * address is kept as newAddress and its confirmation is asked, e.g. "Main St, Flat 2" and the
     * postal code line.
     */
    fun confirmAddress(address: String, addressLine2: String, title: String, postalCode: String, directions: String) {
        val value = state.value
        // Each call rebuilds all four errors from the state captured on entry, so naming one error
        // blanks the other three.
        fun error(addressError: String = "", titleError: String = "", postalCodeError: String = "", cityError: String = "") {
            state.value = value.copy(addressError = addressError, addressTitleError = titleError, postalCodeError = postalCodeError, cityError = cityError)
        }
        when {
            title.isBlank() -> return error(titleError = stringLoader.getString(R.string.address_title_validation))
            address.isBlank() -> return error(addressError = stringLoader.getString(R.string.address_validation))
            value.selectedCity == null -> return error(cityError = stringLoader.getString(R.string.city_required))
            // matches needs the whole string to fit the pattern, so "12345" passes while "1234",
            // "123456" and "12 345" fail.
            !postalCodePattern.matches(postalCode) -> return error(postalCodeError = stringLoader.getString(R.string.invalid_postal_code))
        }
        // The form passed, so no error stays shown under it.
        state.value = value.copy(newAddress = Address(0uL, address, addressLine2, title, null, null, postalCode, directions,
            null, null, null, null, null, null, null, value.selectedCity, null), addressError = "", addressTitleError = "", postalCodeError = "", cityError = "")
        // For example, "12 Oak Rd" with "Unit 4" becomes "12 Oak Rd, Unit 4\n", and with a blank
        // second line it becomes "12 Oak Rd\n", followed by the postal code line.
        val details = if (addressLine2.isBlank()) "\n" else ", $addressLine2\n"
        events.send(Consumable(AddAddressEvent.ConfirmAddress(
            address + details + stringLoader.getString(R.string.postal_code_placeholder, postalCode))))
    }

    /**
     * Property initializers placed after init run later, so this must not be used from the init
     * block; confirmAddress is called only after construction.
     */
    private val postalCodePattern = Regex("[0-9]{5}")
}
