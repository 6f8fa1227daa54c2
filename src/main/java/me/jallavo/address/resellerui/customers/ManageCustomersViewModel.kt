/*
 * Keeps a customer-management screen's view state in a MutableStateFlow that is updated from two
 * sources. Store updates arrive in onState, which turns the last AddressState's address items into
 * customer detail rows. loadAddresses queries the address use case with the current search terms
 * and selected city, and it toggles the loading flag. Construction subscribes to the store and
 * starts the first address load, plus a city and district load when no cities are held. One-shot
 * actions such as snack bars and navigation are sent on events as Consumable values.
 */
package me.jallavo.address.resellerui.customers

import androidx.lifecycle.viewModelScope
import app.state.AppState
import checkout2.AddressState
import customer.CustomerDetailView.CustomerDetail
import app.customers.ui.DeleteAddressSuspendLambda
import app.customers.ui.LoadCitiesAndDistrict
import app.customers.ui.ManageCustomersAction
import app.customers.ui.ManageCustomersViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import app.store.Store
import address.usecase.DeleteAddressUsecase
import address.usecase.GetAddressesUsecase
import address.usecase.GetCitiesUsecase
import app.store.base.StoreListener
import java.util.concurrent.CancellationException

class ManageCustomersViewModel(
    store: Store<AppState>,
    val deleteAddressUsecase: DeleteAddressUsecase,
    private val addressUseCase: GetAddressesUsecase,
    val cityUseCase: GetCitiesUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<ManageCustomersAction>(store) {

    var stateMapper: Job? = null
    /**
     * Holds the running address load so that each new call can cancel it, letting only the latest
     * search and city filter finish.
     */
    private var loadAddressesJob: Job? = null
    val state = MutableStateFlow(ManageCustomersViewState())

    init {
        store.subscribe(this)
        loadAddresses()
        // Cities are only fetched when none are held in the state yet
        if (state.value.cities.isNullOrEmpty()) {
            viewModelScope.launch { loadCitiesAndDistrict() }
        }
    }

    override fun onState(state: AppState) {
        // Only the last AddressState in the feature list is read, and if none is present the
        // AssertionError stops the update.
        val items = (state.featureState.filterIsInstance<AddressState>().lastOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")).addressItems
        val customerDetails = items.map {
            CustomerDetail(
                id = it.id,
                name = it.title,
                district = it.formattedCityDistrict,
                address = it.address,
                phoneNumber = it.phoneNumber
            )
        }
        // Both lists are replaced in one copy, so customers always mirror addresses item for item
        // in the same order.
        this.state.value = this.state.value.copy(addresses = items, customers = customerDetails)
    }

    fun loadAddresses() {
        loadAddressesJob?.cancel()
        loadAddressesJob = viewModelScope.launch {
            state.value = state.value.copy(loading = true)
            val result = addressUseCase.execute(
                GetAddressesUsecase.Params(null, state.value.searchTerms, state.value.selectedCity?.id)
            )
            if (result is Result.Failure) {
                // A cancelled request is not reported to the user
                if (result.exception !is CancellationException) {
                    events.send(Consumable(ManageCustomersAction.ShowSnackBar(message = result.errorMessage(stringLoader))))
                }
            }
            // A cancelled job leaves the flag alone, because the job replacing it has already set
            // loading to true.
            if (isActive) state.value = state.value.copy(loading = false)
        }
    }

    suspend fun loadCitiesAndDistrict() = LoadCitiesAndDistrict(this)()

    fun deleteAddress(customerId: ULong) {
        // Only starts the work in viewModelScope, and DeleteAddressSuspendLambda receives this
        // view model and the id.
        viewModelScope.launch(block = DeleteAddressSuspendLambda(this, customerId))
    }

    /** The filter screen's "see results": reloads the list with the city now in the state. */
    fun applyFilter() = loadAddresses()

    fun goToNewAddress() {
        events.send(Consumable(ManageCustomersAction.GoToResellerNewAddress()))
    }

}
