package me.jallavo.order.ui.changeday

import app.order.changeday.ChangeDayEvent
import app.order.changeday.ChangeDayViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider
import order.usecase.ChangeNextDeliveryDayUsecase
import order.usecase.GetSelectableDaysForChangeDeliveryUsecase

/**
 * Listens on the app store for ChangeDayEvent values; the view state starts from
 * ChangeDayViewState defaults.
 */
class ChangeShipmentDayViewModel(
    store: Store<AppState>,
    private val shipmentRepository: ChangeNextDeliveryDayUsecase,
    private val deliveryDayRepository: GetSelectableDaysForChangeDeliveryUsecase,
    private val stringLoader: ResourceProvider,
) : StoreListener<ChangeDayEvent>(store) {
    val state = MutableStateFlow(ChangeDayViewState())
}
