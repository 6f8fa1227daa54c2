/*
 * Drives a three-tab orders screen, keeping all screen data in one MutableStateFlow of
 * OrdersViewState and choosing the tab with switchIndex. onEndlessLoadPage is the single entry
 * point for paging. It reads nextPage, sets the loading flags, calls the loader for the current
 * tab, then clears the flags. Each loader adds the fetched page to the list already in state and
 * stores the next page number that the use case returns, so repeated calls continue the sequence.
 * Failures post a snackbar event through the events holder inherited from StoreListener.
 */
package me.jallavo.order.ui.order

import androidx.lifecycle.viewModelScope
import app.state.AppState
import com.fedshi.res.R
import dates.CalendarDateImpl
import dates.DateFormatter
import dates.DatePattern
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import app.orders.state.NextDeliveryResultLambda
import app.orders.state.OrderItemComparator
import app.orders.state.OrdersViewEvent
import app.orders.state.OrdersViewState
import app.store.Store
import app.order.epoxy.SubscriptionItemView
import order.usecase.CancelOrderUsecase
import order.usecase.GetDeliveredShipmentsUsecase
import order.usecase.GetNextDeliveryShipmentsUsecase
import order.usecase.GetOrderDeliveryUsecase
import order.usecase.GetOrderItemsUsecase
import order.usecase.GetOrdersUsecase
import order.usecase.PauseOrderItemUsecase
import order.usecase.ResumeOrderItemUsecase
import app.store.base.StoreListener

class OrdersViewModel(
    store: Store<AppState>,
    private val loader: GetOrdersUsecase,
    internal var getNextDeliveryShipmentsUsecase: GetNextDeliveryShipmentsUsecase,
    internal var getOrderDeliveryUsecase: GetOrderDeliveryUsecase,
    private var pageLoader: GetDeliveredShipmentsUsecase,
    private var detailLoader: GetOrderItemsUsecase,
    internal val resumeOrderItemUsecase: ResumeOrderItemUsecase,
    internal val pauseOrderItemUsecase: PauseOrderItemUsecase,
    internal val stringLoader: ResourceProvider,
    private val orderCanceller: CancelOrderUsecase
) : StoreListener<OrdersViewEvent>(store) {

    /**
     * Starts with loading true and nextPage 1, so the first request is treated as a full-screen
     * load of page 1. All lists start empty.
     */
    val state = MutableStateFlow(
        OrdersViewState(
        endlessLoading = false,
        loading = true,
        nextPage = 1,
        pauseOrderItemId = FID(""),
        resumeOrderItemId = FID(""),
        switchIndex = 0,
        subscriptionOrderItemId = null,
        subscriptionOrderShipmentId = null,
        orders = listOf(),
        subscriptionItems = listOf(),
        nextDeliveryShipments = listOf(),
        deliveredShipments = listOf(),
        nextDeliveryTotal = 0
        )
    )


    init {
        // Loads the first page as soon as the view model is built. Because switchIndex starts at
        // 0, this goes to loadPendingOrders.
        onEndlessLoadPage()
    }

    private suspend fun loadOrdersPage(currentPage: Int) {

        when (val result = pageLoader.execute(GetDeliveredShipmentsUsecase.Params(page = currentPage))) {
            is Result.Failure -> {
                // The snackbar event is set and then at once replaced by Idle. nextPage is not
                // updated on failure, so the next call asks for the same page again.
                events.value = Consumable(
                    OrdersViewEvent.ShowSnackBar(
                        errorMessage(
                            result,
                            stringLoader
                        )
                ))
                events.value = Consumable(OrdersViewEvent.Idle)

            }
            is Result.Success -> {
                // Copies the current list and appends to it, so earlier pages are kept. For
                // example, 20 loaded shipments plus a page of 10 gives 30.
                val orders = state.value.deliveredShipments.toMutableList()
                orders.addAll(result.data.data)
                events.value = Consumable(OrdersViewEvent.Idle)
                // A null nextPage from the use case makes later onEndlessLoadPage calls return
                // early, which ends paging.
                state.value = state.value.copy(nextPage = result.data.nextPage, deliveredShipments = orders)
            }
        }

    }

    private suspend fun loadPendingOrders(currentPage: Int) {

        val params = GetOrdersUsecase.Params(page = currentPage)

        when (val result = loader.execute(params)) {


            is Result.Failure -> {
                events.value = Consumable(
                    OrdersViewEvent.ShowSnackBar(
                        errorMessage(
                            result,
                            stringLoader
                        )
                ))
                events.value = Consumable(OrdersViewEvent.Idle)

            }

            is Result.Success -> {

                // Uses the same append pattern as loadOrdersPage, but the orders list has its own
                // pages.
                val newOrders = state.value.orders.toMutableList()
                newOrders.addAll(result.data.data)
                events.value = Consumable(OrdersViewEvent.Idle)
                // Re-sorts the shipment groups of every order in the combined list with
                // OrderItemComparator, including orders from earlier pages. Orders whose groups
                // are null keep null.
                val sortedOrders = newOrders.map {
                    val sortedGroups = it.orderItemsGroupedByShipments?.sortedWith(
                        OrderItemComparator()
                    )
                    it.copy(orderItemsGroupedByShipments = sortedGroups)
                }
                state.value = state.value.copy(orders = sortedOrders, nextPage = result.data.nextPage)
            }
        }
    }


    private suspend fun loadDetailedOrders(currentPage: Int) {

        when (val result = detailLoader.execute(GetOrderItemsUsecase.Params(
            refundable = true,
            page = currentPage
        ))) {
            is Result.Failure -> {
                events.value = Consumable(
                    OrdersViewEvent.ShowSnackBar(
                        errorMessage(
                            result,
                            stringLoader
                        )
                ))
                events.value = Consumable(OrdersViewEvent.Idle)
            }
            is Result.Success -> {
                val items = state.value.subscriptionItems.toMutableList()
                // Turns each received order item into a SubscriptionItem row. The index from
                // mapIndexed is not used.
                val receivedItems = result.data.data.mapIndexed { _, orderItem ->
                    SubscriptionItemView.SubscriptionItem(
                        orderItemId = orderItem.id,
                        name = orderItem.variant.productCard?.name,
                        price = orderItem.payablePrice,
                        address = orderItem.deliveryAddress,
                        nextPayment = orderItem.nextPaymentRemainedDays?.let {
                            // With 1 to 7 days left, the text comes from a plural string. For
                            // example, 3 picks the quantity-3 form, filled with 3. With 0, a
                            // negative count or more than 7 days, the text is the formatted
                            // nextPaymentDate, or null if there is no date. A null day count gives
                            // a null nextPayment.
                            if (it in 1..7) {
                                val remainingDays = it
                                stringLoader.getWrappedContext().resources.getQuantityString(
                                    R.plurals.next_payment_placeholder,
                                    remainingDays,
                                    remainingDays
                                )
                            } else {
                                orderItem.nextPaymentDate?.let { paymentDate ->
                                    val locale = Locale.getDefault()
                                    // only the calendar implementation can be formatted
                                    require(paymentDate is CalendarDateImpl) { "illegal type!" }
                                    // If the date is any other type, require throws
                                    // IllegalArgumentException inside the launched coroutine, and
                                    // no state update follows.
                                    DateFormatter(paymentDate, locale).format(DatePattern.EEEE_MMM_dd_yyyy)
                                }
                            }
                        },
                        paymentIsNear = orderItem.nextPaymentRemainedDays?.let { it in 1..7 } == true,
                        status = orderItem.deliveryStatus,
                        translatedDeliveryStatus = orderItem.translatedDeliveryStatus,
                        nextDelivery = orderItem.nextDelivery,
                        loading = false,
                        cancelable = orderItem.cancelable,
                        resumable = orderItem.resumable,
                        pausable = orderItem.pausable
                    )
                }
                items.addAll(receivedItems)
                events.value = Consumable(OrdersViewEvent.Idle)
                // All three loaders write the same nextPage field, so the value always belongs to
                // whichever tab loaded last.
                state.value = state.value.copy(subscriptionItems = items, nextPage = result.data.nextPage)
            }
        }

    }

    fun onEndlessLoadPage() {
        viewModelScope.launch {

            // A null nextPage means there are no more pages. The coroutine stops without changing
            // the loading flags.
            val nextPage = state.value.nextPage ?: return@launch

            // Page 1 shows the full loader and later pages show the endless footer. For example,
            // nextPage 3 gives endlessLoading true and loading false.
            state.value = state.value.copy(
                endlessLoading = nextPage != 1,
                loading = nextPage == 1
            )

            // A switchIndex outside 0 to 2 loads nothing, and the flags are still cleared below.
            when (state.value.switchIndex) {
                0 -> loadPendingOrders(nextPage)
                1 -> {
                    // This launch is not awaited. loadOrdersPage below runs without waiting for
                    // it, and the loading flags can be cleared before these next-delivery results
                    // are written.
                    // This launch is not awaited. loadOrdersPage below runs without waiting for
                    // it, and the loading flags can be cleared before these next-delivery results
                    // are written.
                    if (nextPage == 1) viewModelScope.launch(block = NextDeliveryResultLambda(this@OrdersViewModel))
                    // Next-delivery data is requested only with the first page. Later pages fetch
                    // only delivered shipments.
                    loadOrdersPage(nextPage)
                }
                2 -> loadDetailedOrders(nextPage)
            }

            // Runs after the loader returns, on both success and failure, because the loaders
            // report failure through events instead of throwing.
            state.value = state.value.copy(endlessLoading = false, loading = false)
        }
    }

    /** The order menu's cancel row: cancels the whole order and drops it from the list. */
    fun deleteOrder(orderId: FID) {
        // Unlike the loaders, a failure here posts only the snackbar, with no Idle after it, and
        // the list is left as it is.
        viewModelScope.launch {
            // On success, the list is filtered locally and nothing is reloaded. Every order whose
            // id matches orderId is removed.
            when (val result = orderCanceller.execute(CancelOrderUsecase.CancelOrderParams(orderId))) {
                is Result.Failure -> events.value = Consumable(OrdersViewEvent.ShowSnackBar(errorMessage(result, stringLoader)))
                is Result.Success -> state.value = state.value.copy(orders = state.value.orders.filter { it.id != orderId })
            }
        }
    }


}
