/*
 * Takes the address chosen for shipping and writes it to the current checkout shipment through the
 * use case, while subscribing itself to the app store as a shipping state listener.
 */
package me.jallavo.dalvetix.ui.shipping

import androidx.lifecycle.viewModelScope
import cache.CacheState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.store.base.StoreListener
import me.jallavo.entities.Address
import shipping.ShippingState
import app.state.AppState
import app.store.Store
import app.cart2.UpdateCurrentCheckoutShipmentUsecase

class ResellerShippingViewModel(
    private val repository: UpdateCurrentCheckoutShipmentUsecase,
    store: Store<AppState>,
) : StoreListener<ShippingState>(store) {

    private val cache = MutableStateFlow(CacheState())

    init {
        store.subscribe(this)
    }

    fun setShippingAddress(address: Address) {
        // Runs detached from viewModelScope's job, so the update completes even if the ViewModel is cleared first.
        viewModelScope.launch(NonCancellable) {
            // Only the address id and the address itself are filled; the other fields are null or
            // empty strings.
            repository.execute(UpdateCurrentCheckoutShipmentUsecase.Params(null, address.id, address, null, "", "", ""))
        }
    }

}
