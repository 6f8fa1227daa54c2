package me.jallavo.address.addresscommon

import app.addaddress.AddAddressViewState
import addaddress.AddressSelectionEvent
import androidx.lifecycle.viewModelScope
import app.store.base.StoreListener
import checkout2.AddressState
import checkout2.CartState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import app.state.AppState
import app.store.Store
import address.usecase.AddNewAddressUsecase
import address.usecase.GetCitiesUsecase
import address.usecase.UpdateAddressUsecase

class AddAddressViewModel(
    store: Store<AppState>,
    private val addAddress: AddNewAddressUsecase,
    private val validateAddress: UpdateAddressUsecase,
    private val saveAddress: GetCitiesUsecase,
    private val stringLoader: ResourceProvider
) : StoreListener<AddressSelectionEvent>(store) {

    val _state = MutableStateFlow(AddAddressViewState())
    private lateinit var addressState: AddressState
    private lateinit var cartState: CartState

    init {
        // Must run before the reads below. addressState and cartState are lateinit and only set in
        // onState, so reading them before a state has arrived throws
        // UninitializedPropertyAccessException.
        store.subscribe(this)
        _state.value = AddAddressViewState(
            addressItem = addressState.selectedAddress,
            postalCode = cartState.cartInfo?.postalCode,
            loading = addressState.addressItems.isEmpty()
        )
        // Cities are fetched once. On failure, cities stays null, so showCities posts nothing and
        // setCity ignores every id.
        viewModelScope.launch {
            val response = saveAddress.execute(GetCitiesUsecase.NoParams())
            if (response is Result.Success) {
                _state.value = _state.value.copy(cities = response.data)
            }
        }
    }

    override fun onState(state: AppState) {
        // Throws rather than continuing without state when no AddressState or CartState is
        // registered.
        addressState = state.featureStates.filterIsInstance<AddressState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        cartState = state.featureStates.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
    }

    fun setName(text: String?) {
        // Editing the field clears its error message.
        _state.value = _state.value.copy(
            name = text,
            addressTitleError = ""
        )
    }

    fun setEmail(text: String?) {
        _state.value = _state.value.copy(
            secondEmail = text
        )
    }

    fun setPhone(text: String?) {
        _state.value = _state.value.copy(
            phoneNumber = text,
            phoneError = ""
        )
    }

    fun setAddress(resellerAddress: String) {
        _state.value = _state.value.copy(
            address = resellerAddress,
            addressError = ""
        )
    }

    fun setCity(id: ULong) {
        // Ignores ids not in the loaded list, and every id while cities is still null.
        if (_state.value.cities?.any { it.id == id } != true) return
        // A district chosen under the previous city is dropped along with it.
        _state.value = _state.value.copy(
            selectedCity = _state.value.cities?.first { it.id == id },
            selectedDistrict = null,
            cityError = "",
        )
    }

    fun setDetail(text: String?) {
        _state.value = _state.value.copy(
            detail = text
        )
    }

    fun setLandmark(text: String?) {
        _state.value = _state.value.copy(
            secondCountryCode = text
        )
    }

    fun setNote(text: String?) {
        _state.value = _state.value.copy(
            secondPhoneNumber = text,
            secondPhoneError = ""
        )
    }

    fun showCities() {
        // Does nothing until cities have loaded. The current city id, possibly null, goes with the
        // list.
        val cities = _state.value.cities ?: return
        events.post(
            Consumable(
                AddressSelectionEvent.ShowCityPicker(
                    cities,
                    _state.value.selectedCity?.id
                )
            )
        )
    }

}
