/*
 * Holds the reseller summary screen state and keeps it in sync with the app store's cart. In
 * `init` it subscribes to the store and starts the `getData` load in its own scope. On each store
 * update, `onState` finds the `CartState` feature and rewrites the product list, plus the cart
 * count when the cart is not empty.
 */
package me.jallavo.dalvetix.ui.summary

import androidx.lifecycle.viewModelScope
import app.state.AppState
import checkout2.CartState
import app.cart.GetResellerCartSummaryUsecase
import app.checkout2.CheckoutUsecase
import app.checkout2.SaveResellerNoteUsecase
import com.fedshi.res.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.buildProductItems
import order.usecase.GetOrderReceiptUsecase
import app.reseller.summary.getData
import app.reseller.summary.ResellerSummaryViewState
import app.reseller.summary.SummaryEvent
import app.store.Store
import app.store.base.StoreListener

class ResellerSummaryViewModel(
    store: Store<AppState>,
    val loadUseCase: GetOrderReceiptUsecase,
    val saveResellerNoteUsecase: SaveResellerNoteUsecase,
    val getResellerCartSummaryUsecase: GetResellerCartSummaryUsecase,
    val commissionCalculator: CheckoutUsecase,
    val stringLoader: ResourceProvider,
) : StoreListener<SummaryEvent>(store) {

    /**
     * Starts from the default view state until the load or a store update changes it.
     */
    val uiState = MutableStateFlow(ResellerSummaryViewState())

    init {
        store.subscribe(this)
        viewModelScope.launch { getData() }
    }

    override fun onState(state: AppState) {
        // Throws `AssertionError` if the store holds no `CartState`, so every store update needs
        // that feature registered.
        with(
            state.features.filterIsInstance<CartState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        ) {
            // Products are rebuilt from all cart items on every store update, with localized
            // labels for one-time and subscription items.
            uiState.value = uiState.value.copy(
                products = cartItems.values.toList().buildProductItems(
                    regularLabel = stringLoader.getString(R.string.one_time),
                    subscribeLabel = stringLoader.getString(R.string.subscription)
                )
            )
            // The count changes only for a non-empty cart; emptying the cart keeps the last count,
            // e.g. 3 stays 3.
            if (cartItems.values.isNotEmpty()) {
                uiState.value = uiState.value.copy(cartCount = cartItems.values.size)
            }
        }
    }
}
