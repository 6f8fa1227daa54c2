/*
 * Holds the margin-entry screen state and rebuilds it from the app store. In init it subscribes to
 * the store and launches fetchResellingPrices. Each store update calls onState, which builds the
 * item list from CartState and keeps prices the user typed. It then fills still-empty prices from
 * CheckoutState's reselling prices. mergeWithBasketPrices overlays cart error messages onto the
 * current items.
 */
package me.jallavo.dalvetix.ui.addmargin

import androidx.lifecycle.viewModelScope
import app.store.base.StoreListener
import app.cart.GetResellerCartSummaryUsecase
import app.cart.GetResellingPricesUsecase
import app.cart.SetResellingPricesUsecase
import checkout2.CartState
import checkout2.CheckoutState
import com.fedshi.res.R
import injection.AddMarginEvent
import injection.AddMarginViewState
import injection.ProductMarginItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UiMessage
import me.jallavo.bases.buildProductItems
import shop.model.CartError
import shop.model.BasketItem
import injection.fetchResellingPrices
import app.state.AppState
import app.store.Store

class AddMarginViewModel(
    val cartSummaryLoader: GetResellerCartSummaryUsecase,
    val priceLoader: GetResellingPricesUsecase,
    val setResellingPricesUsecase: SetResellingPricesUsecase,
    store: Store<AppState>,
    val stringLoader: ResourceProvider
) : StoreListener<AddMarginEvent>(store) {

    /**
     * Starts from a default AddMarginViewState until the first store update arrives.
     */
    val state = MutableStateFlow(AddMarginViewState())

    var priceChangeJob: Job? = null

    init {
        // From here on, store updates reach onState.
        store.subscribe(this)
        viewModelScope.launch { fetchResellingPrices() }
    }


    override fun onState(state: AppState) {
        val oldState = this.state.value
        // A missing CartState is treated as a wiring error and throws AssertionError.
        val cartState = state.featureStates.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val items = cartState.cartItems
        val productItems: List<BasketItem> = items.values.toList().buildProductItems(
            stringLoader.getString(R.string.one_time),
            stringLoader.getString(R.string.subscription)
        )

        // Keep any price the user already entered for an item that is still in the cart
        val finalList = productItems.map { productBasketItems ->
            val itemExist = this.state.value.productMarginItems.firstOrNull { it.basket.id == productBasketItems.id }
            // The error text is reset to "" on every store update, so an earlier error message is
            // dropped here.
            ProductMarginItem(productBasketItems, itemExist?.price ?: "", "")
        }

        // Written before the second pass, which reads this.state.value and so sees the merged
        // list.
        this.state.value = oldState.copy(
            productMarginItems = finalList
        )


        // CheckoutState is required as well, failing the same way as the cart lookup.
        val data = state.featureStates.filterIsInstance<CheckoutState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val resellingPrices = data.resellingPrices
        val newList  =  this.state.value.productMarginItems.map { items ->
           val price =  resellingPrices.firstOrNull {  it.cartItemID ==items.basket.id  }
            // A saved price of 0.0 counts as unset. Any other value fills a row the user hasn't typed
            // in, truncated to a whole number, so 149.99 becomes "149".
            if (price != null && price.resellingPrice.price!=0.0 && items.price.isEmpty())
                ProductMarginItem(
                    items.basket, price?.resellingPrice?.price?.toInt().toString(), ""
                )
            else items
        }
        // Every store update marks the content Idle and enables continue, whatever the prices
        // hold.
        this.state.value = this.state.value.copy(
            contentState = UiMessage.Idle,
            isContinueEnabled = true,
            productMarginItems = newList
        )
    }


    companion object {
        // Attaches the matching cart error message to each item, or clears it
        fun AddMarginViewModel.mergeWithBasketPrices(
            price: List<CartError>?
        ): List<ProductMarginItem> {
            // Prices are kept as they are. Each item takes the message of the first CartError
            // whose itemID matches its basket id. A null or empty list clears every message; for
            // example, errors only for id 7 leave the other rows with "".
            return state.value.productMarginItems.map {
                val error = price?.firstOrNull {err->
                    err.itemID == it.basket.id }
                if (error != null) ProductMarginItem(it.basket, it.price, error.message)
                else ProductMarginItem(it.basket, it.price, "")
            }
        }

    }

}
