package me.jallavo.order.ui.detail

import androidx.lifecycle.viewModelScope
import app.order.detail.OrderDetailsAction
import app.order.detail.OrderDetailsViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import order.usecase.CancelOrderUsecase
import order.usecase.GetOrderDeliveryUsecase
import order.usecase.GetOrderReceiptUsecase
import order.usecase.GetOrderUsecase

class OrderDetailsViewModel(
    store: Store<AppState>,
    private val orderRepository: GetOrderReceiptUsecase,
    private val deliveryRepository: GetOrderUsecase,
    private var mapper: GetOrderDeliveryUsecase,
    private val formatter: CancelOrderUsecase,
    private val stringLoader: ResourceProvider
) : StoreListener<OrderDetailsAction>(store) {

    /**
     * Arguments are positional, so their order must match the OrderDetailsViewState constructor.
     */
    val state = MutableStateFlow(OrderDetailsViewState(false, true, false, "", null, null, "", null, null))

    fun getOrderCom(id: FID) {
        // The work is cancelled when the view model is cleared. Repeated calls run concurrently,
        // and the last one to finish sets the order.
        viewModelScope.launch {
            val order = deliveryRepository(id)
            // loading is cleared even for a null order. If the call throws, the state is never
            // updated.
            state.value = state.value.copy(loading = false, order = order)
        }
    }

}
