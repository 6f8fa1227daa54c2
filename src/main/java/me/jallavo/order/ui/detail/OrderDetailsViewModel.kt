package me.jallavo.order.ui.detail

import androidx.lifecycle.viewModelScope
import app.order.detail.DeliveryDaysCollector
import app.order.detail.FoodDaysMapper
import app.order.detail.OrderDetailsAction
import app.order.detail.ReceiptSharer
import app.order.detail.ResellerOrderFetcher
import app.order.detail.cancelOrder as cancelOrderCoroutine
import app.order.detail.OrderDetailsViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import calendar.Calendar2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import order.usecase.CancelOrderUsecase
import order.usecase.GetOrderDeliveryUsecase
import order.usecase.GetOrderReceiptUsecase
import order.usecase.GetOrderUsecase
import shop.model.OrderShipment

class OrderDetailsViewModel(
    store: Store<AppState>,
    internal val orderRepository: GetOrderReceiptUsecase,
    internal val getOrderUsecase: GetOrderUsecase,
    internal var getOrderDeliveryUsecase: GetOrderDeliveryUsecase,
    internal val cancelOrderUsecase: CancelOrderUsecase,
    internal val stringLoader: ResourceProvider
) : StoreListener<OrderDetailsAction>(store) {

    /**
     * Arguments are positional, so their order must match the OrderDetailsViewState constructor.
     */
    val state = MutableStateFlow(OrderDetailsViewState(false, true, false, "", null, null, "", null, null))

    fun getOrderCom(id: FID) {
        // The work is cancelled when the view model is cleared. Repeated calls run concurrently,
        // and the last one to finish sets the order.
        viewModelScope.launch {
            val order = getOrderUsecase.invoke(GetOrderUsecase.Params(id))
            // loading is cleared even for a null order. If the call throws, the state is never
            // updated.
            state.value = state.value.copy(loading = false, order = order)
        }
    }

    /** Loads the reseller's order with its items, address and status badge (ResellerOrderFetcher). */
    fun fetchResellerOrder(id: FID) {
        viewModelScope.launch { ResellerOrderFetcher(this@OrderDetailsViewModel, id)() }
    }

    /** Cancels the whole order once the user confirmed it (CancelOrderCoroutine). */
    fun cancelOrder(id: FID) {
        viewModelScope.launch { cancelOrderCoroutine(id) }
    }

    /** Saves the order's receipt and hands it on to be shared (ReceiptSharer). */
    suspend fun getOrderDetails() = ReceiptSharer(this).share()

    /** Shows an order item's food days in a sheet (FoodDaysMapper). */
    fun getFoodDays(days: List<Calendar2>) = FoodDaysMapper(days, this).mapDays()

    /** Loads an order item's deliveries, one a shipment, and shows them in a sheet (DeliveryDaysCollector). */
    fun getDeliveryDays(days: List<OrderShipment>) {
        viewModelScope.launch { DeliveryDaysCollector(days, this@OrderDetailsViewModel)() }
    }

}
