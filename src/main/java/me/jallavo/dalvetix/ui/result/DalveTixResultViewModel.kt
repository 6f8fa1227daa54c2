/*
 * Holds the result screen's state as a flow that starts from a default DalveTixResultViewState and
 * passes the store to StoreListener.
 */
package me.jallavo.dalvetix.ui.result

import app.dalvetix.result.DalveTixEvent
import app.dalvetix.result.DalveTixResultViewState
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import kotlinx.coroutines.flow.MutableStateFlow
import me.jallavo.bases.ResourceProvider
import order.usecase.GetOrderReceiptUsecase

/**
 * this view model contains the logic of the reseller result screen
 * */
class DalveTixResultViewModel(store: Store<AppState>,
                                      val resultRepository: GetOrderReceiptUsecase,
                                      val stringLoader: ResourceProvider) : StoreListener<DalveTixEvent>(store) {

	/**
	 * The fragment reads shareButtonLoading from this flow to toggle the share button's loading
	 * indicator.
	 */
	val state = MutableStateFlow(DalveTixResultViewState())

}
