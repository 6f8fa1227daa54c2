/*
 * Runs the address list screen. The list itself lives in the store's AddressState: onState copies
 * it into ManageAddressViewState, while loadAddresses only asks the use case to fetch and reports
 * failures. A phone search debounces typing in onSearchPhoneChanged, sets inSearchState and
 * reloads with the combined country code and number, and resetSearch leaves search mode and
 * reloads everything. Selection travels the same way round: setSelectedAddressId dispatches
 * SelectAddress, and the choice comes back through onState. Events are posted as Consumable for
 * the screen.
 */
package me.jallavo.address.addresscommon

import app.addaddress.AddAddressEvent
import app.addaddress.ManageAddressViewState
import app.addaddress.deleteAddressCoroutine
import app.addaddress.resellerAddressConfirmCoroutine
import androidx.lifecycle.viewModelScope
import app.store.base.StoreListener
import app.cart2.UpdateCurrentCheckoutShipmentUsecase
import checkout2.AddressState
import checkout2.SelectAddress
import com.fedshi.res.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import app.state.AppState
import app.store.Store
import address.usecase.DeleteAddressUsecase
import address.usecase.GetAddressesUsecase
import address.usecase.GetAvailableAndUnavailableAddressesUsecase

class ManageAddressViewModel(
    store: Store<AppState>,
    internal val updateCurrentCheckoutShipmentUsecase: UpdateCurrentCheckoutShipmentUsecase,
    internal val deleteAddressUsecase: DeleteAddressUsecase,
    private val addressSearch: GetAddressesUsecase,
    private val loadUseCase: GetAvailableAndUnavailableAddressesUsecase,
    internal val stringLoader: ResourceProvider,
) : StoreListener<AddAddressEvent>(store) {
    /**
     * Holds the pending debounced search, so that a new keystroke or a reset can cancel it.
     */
    private var searchJob: Job? = null
    val _state = MutableStateFlow(ManageAddressViewState())
    val state get() = _state
    private lateinit var addressState: AddressState

    init {
        // Subscribing first has onState fill addressState before the lines below read it;
        // otherwise the lateinit read throws.
        store.subscribe(this)
        _state.value = ManageAddressViewState(
            addresses =  addressState.addressItems,
            availableAddresses =  addressState.availableAddressItems,
            unavailableAddresses =  addressState.unavailableAddressItems,
            selectedAddress = addressState.selectedAddress,
            loading = addressState.addressItems.isEmpty(),
            searchCountryCode = stringLoader.getString3(R.string.county_code)
        )
        loadAddresses()
    }

    override fun onState(state: AppState) {
        addressState = state.featureStates.filterIsInstance<AddressState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // When search mode shows a single address whose phone number does not contain the typed
        // mobile, the search is reset, which reloads the unfiltered list.
        if(_state.value.inSearchState && addressState.addressItems.size == 1) {
            val phoneNumber = addressState.addressItems[0].phoneNumber
            if (phoneNumber != null) {
                val searchMobile = _state.value.searchMobile
                if(searchMobile != null && !phoneNumber.contains(searchMobile))
                    resetSearch()
            }
        }
        _state.value = _state.value.copy(
            showNoResultState = _state.value.inSearchState && addressState.addressItems.isEmpty(),
            showFilterResult = _state.value.inSearchState && addressState.addressItems.isNotEmpty(),
            loading = false,
            addresses = addressState.addressItems
        )
        _state.value = _state.value.copy(
            availableAddresses = addressState.availableAddressItems
        )
        _state.value = _state.value.copy(
            unavailableAddresses =  addressState.unavailableAddressItems,
        )
        val selectedAddress = addressState.selectedAddress
        _state.value = _state.value.copy(
            selectedAddress = _state.value.addresses.firstOrNull {
                it.id == selectedAddress?.id
            }
        )
    }

    private fun loadAddresses() {
        viewModelScope.launch {
            // build flavor check
            if("acmeshop" != "acmeshop") {
                _state.value = _state.value.copy(loading = true)
                loadUseCase.execute(GetAvailableAndUnavailableAddressesUsecase.NoParams())
                _state.value = _state.value.copy(loading = false)
                return@launch
            }
            val search = if(_state.value.inSearchState)
                _state.value.searchCountryCode + _state.value.searchMobile
            else null
            // Results arrive through the store and onState; only a failure is handled here, and it
            // is shown as a snackbar.
            when (
                val response = addressSearch.execute(
                    GetAddressesUsecase.Params(
                        phone = search
                    )
                )
            ) {
                is Result.Failure -> {
                    events.post(
                        Consumable(
                            AddAddressEvent.ShowSnackBar(
                                response.errorMessage(
                                    stringLoader
                                )
                            )
                        )
                    )
                }

                else -> { }
            }
            // Runs after both success and failure, ending both the search spinner and the
            // first-load spinner.
            _state.value = _state.value.copy(
                showSearchLoading = false,
                loading = false
            )
        }
    }

    fun resetSearch() {
        // Stops a pending debounce, but a load that it has already launched keeps running, because
        // loadAddresses starts its own coroutine in viewModelScope.
        searchJob?.cancel()
        _state.value = _state.value.copy(
            searchCountryCode = stringLoader.getString3(R.string.county_code),
            searchMobile = null,
            inSearchState = false,
        )
        // Reloads with inSearchState false, so no phone filter is sent.
        loadAddresses()
    }

    fun requestVerification() {
        // Hands the typed country code and number to the new-address screen, using empty strings
        // when nothing was typed.
        events.post(
            Consumable(
                AddAddressEvent.GoToResellerNewAddress(
                    countryCode = _state.value.searchCountryCode ?: "",
                    phoneNumber = _state.value.searchMobile ?: ""
                )
            )
        )
    }

    fun onSearchPhoneChanged(country: String, mobile: String) {
        searchJob?.cancel(null)
        searchJob = viewModelScope.launch {
            // The typed values show at once and only the fetch waits for the 500 ms pause; a new
            // call within that pause cancels this one before it loads.
            _state.value = _state.value.copy(
                searchCountryCode = country,
                searchMobile = mobile,
                inSearchState = true
            )
            delay(500)
            val search = (_state.value.searchCountryCode ?: "") +
                (_state.value.searchMobile  ?: "")
            // For example, "+1" and "5551234" give 9 characters and trigger a search, while "+1"
            // and "55512" give 7 characters and do not.
            if(search.length > 7) {
                _state.value = _state.value.copy(
                    showSearchLoading = true
                )
                loadAddresses()
            }
        }
    }

    fun setSelectedAddressId(id: ULong?) {
        viewModelScope.launch {
            // An unknown or null id yields null here, so SelectAddress(null) is dispatched.
            val item = _state.value.addresses.firstOrNull {
                it.id == id
            }
            store.concurrentDispatch(
                SelectAddress(item)
            )
        }
    }

    fun onEvent(event: ManageAddressViewEvent) {
        when (event) {
            ManageAddressViewEvent.OnCreateAddressClick -> requestVerification()
            ManageAddressViewEvent.OnConfirmAddressClick -> viewModelScope.launch { resellerAddressConfirmCoroutine(this@ManageAddressViewModel) }
        }
    }

    suspend fun deleteAddress(addressId: ULong) = deleteAddressCoroutine(this, addressId)

    /** The meal address list's delete: the confirmation sheet hands back the id as a number. */
    fun deleteAddress(addressId: Long) {
        // toULong keeps the bits, so a negative id such as -1 becomes 18446744073709551615.
        viewModelScope.launch { deleteAddress(addressId.toULong()) }
    }
}
