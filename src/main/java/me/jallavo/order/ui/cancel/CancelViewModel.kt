package me.jallavo.order.ui.cancel

import app.cancelorder.CancelEvent
import app.cancelorder.CancelViewState
import app.download.CreateImageUriUseCase
import flow.MutableStateHolder
import flow.StateHolder
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import me.jallavo.bases.ResourceProvider
import order.usecase.CancelOrderItemUsecase
import order.usecase.CancelOrderShipmentUsecase
import order.usecase.GetOrderItemRefundTypeUsecase
import order.usecase.GetOrderShipmentRefundTypeUsecase
import navigation.Navigator

/**
 * Listens for CancelEvent values through the StoreListener base, which is bound to the given
 * AppState store.
 */
class CancelViewModel(
    store: Store<AppState>,
    val cancelUseCase: CancelOrderItemUsecase,
    val cancelReasonProvider: CancelOrderShipmentUsecase,
    val refundCalculator: GetOrderItemRefundTypeUsecase,
    var cancelMapper: GetOrderShipmentRefundTypeUsecase,
    val analyticsTracker: CreateImageUriUseCase,
    val stringLoader: ResourceProvider,
    val navigator: Navigator,
) : StoreListener<CancelEvent>(store) {

    /**
     * Starts from a default CancelViewState and is declared as a read-only StateHolder, although
     * the object behind it is mutable.
     */
    val state: StateHolder<CancelViewState> = MutableStateHolder(CancelViewState())

}
