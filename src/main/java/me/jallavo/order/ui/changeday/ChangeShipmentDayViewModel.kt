/*
 * Drives the dialog for moving a shipment to another delivery day. fetchAvailableDays stores the
 * order item and shipment ids and starts loading the selectable days. handleEvent either sends a
 * picker event built from the current state or launches the confirmation. The confirmation reads
 * the ids stored by the latest fetch, so fetchAvailableDays should run before ConfirmChangedDay.
 */
package me.jallavo.order.ui.changeday

import app.order.changeday.ChangeDayEvent
import app.order.changeday.ChangeDayViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import androidx.lifecycle.viewModelScope
import app.order.changeday.ConfirmShipmentDayContinuation
import app.order.changeday.getSelectableDeliveryDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.ResourceProvider
import order.usecase.ChangeNextDeliveryDayUsecase
import order.usecase.GetSelectableDaysForChangeDeliveryUsecase

class ChangeShipmentDayViewModel(
    store: Store<AppState>,
    internal val shipmentRepository: ChangeNextDeliveryDayUsecase,
    internal val deliveryDayRepository: GetSelectableDaysForChangeDeliveryUsecase,
    internal val stringLoader: ResourceProvider,
) : StoreListener<ChangeDayEvent>(store) {
    /**
     * selectableDays and selectedPosition are read from here whenever the picker opens.
     */
    val state = MutableStateFlow(ChangeDayViewState())

    /**
     * These ids are overwritten on each fetch, and only the confirmation reads them.
     */
    private var orderItemId = FID("")
    private var shipmentId = FID("")

    /** Loads the days the shipment may move to; the ids are kept for the confirmation. */
    suspend fun fetchAvailableDays(orderItemId: FID, shipmentId: FID) {
        this.orderItemId = orderItemId
        this.shipmentId = shipmentId
        // The ids go in swapped order here, shipment first, unlike this method's own parameters.
        getSelectableDeliveryDate(shipmentId, orderItemId)
    }

    fun handleEvent(action: ChangeDayUIAction) {
        when (action) {
            // Each day is offered under its position in selectableDays, the position the picker hands back.
            ChangeDayUIAction.OpenDatePicker -> events.send(Consumable(ChangeDayEvent.OpenDatePicker(
                state.value.selectableDays.mapIndexed { index, day -> index to "${day.date.monthName} ${day.date.day}" },
                state.value.selectedPosition)))
            // Each confirm launches a new coroutine in viewModelScope. Repeated taps therefore run
            // concurrently, and all of them are cancelled when the ViewModel is cleared.
            ChangeDayUIAction.ConfirmChangedDay -> viewModelScope.launch {
                ConfirmShipmentDayContinuation(this@ChangeShipmentDayViewModel, orderItemId, shipmentId).invokeSuspend()
            }
        }
    }
}
