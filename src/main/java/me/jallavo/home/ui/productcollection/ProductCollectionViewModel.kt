/*
 * Backs a product collection screen. It keeps one view-state flow, fills its product list page by
 * page from GetProductsUsecase, and sends failures and dismissals as one-shot effects through
 * events. As a store subscriber it refreshes the cart badge and the likes and bookmarks on loaded
 * products on every app state change. On creation it also requests the cart while the cart feature
 * is still loading.
 */
package me.jallavo.home.ui.productcollection

import androidx.lifecycle.viewModelScope
import app.cart.GetCartUsecase
import app.commerce.usecase.GetProductsUsecase
import app.commerce.usecase.ToggleProductActionButtonUsecase
import app.product.ProductCardHelper
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import checkout2.CartState
import checkout2.ProductState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.LoadState
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import productcollection.ProductCollectionEffect
import productcollection.ProductCollectionViewState
import productcollection.onActionButton
import productcollection.onEndlessLoadPage
import shop.model.ProductItem

class ProductCollectionViewModel(
    store: Store<AppState>,
    private val getProductsUsecase: GetProductsUsecase,
    val toggleProductActionButtonUsecase: ToggleProductActionButtonUsecase,
    private val getCartUsecase: GetCartUsecase,
    val stringLoader: ResourceProvider
) :
    StoreListener<ProductCollectionEffect>(store) {
    /**
     * Every update replaces the whole value through copy, so collectors see a new snapshot; a
     * MutableStateFlow skips a value equal to the current one.
     */
    val state = MutableStateFlow(
        ProductCollectionViewState("", null, ProductQueryHolder(), 1, emptyList(), true, false)
    )

    init {
        // The store must hold both CartState and ProductState features, or the lookups here and in
        // onState throw AssertionError.
        store.subscribe(this)
        viewModelScope.launch {
            val cartState = store.state!!.features.filterIsInstance<CartState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
            // The cart is requested only while its content state is Loading, so a cart that is
            // already loaded is not fetched again.
            if (cartState.contentState == LoadState.Loading) {
                getCartUsecase.execute(GetCartUsecase.Params())
            }
        }
    }

    // Page 1 replaces the current products, later pages are appended to them
    suspend fun fetchPage(page: Int) {
        when (val result = getProductsUsecase.execute(GetProductsUsecase.Params(page, state.value.productQuery))) {
            is Result.Failure -> {
                // On failure the product list and nextPage stay unchanged; only a snackbar effect
                // goes out.
                events.send(Consumable(ProductCollectionEffect.ShowSnackBar(result.errorMessage(stringLoader))))
            }
            is Result.Success<PaginatedData<List<ProductItem>>> -> {
                // For example, 20 loaded products plus a page 2 of 20 items give 40, while a page
                // 1 result drops the old 20.
                val products =
                    if (page != 1) state.value.products.toMutableList() else mutableListOf()
                products.addAll(result.data.data)
                events.send(Consumable(value = ProductCollectionEffect.Dismiss))
                // nextPage comes from the response, not from page + 1.
                state.value = state.value.copy(products = products, nextPage = result.data.nextPage)
            }
        }
    }

    /**
     * The state argument is not read; both features are looked up again in store.state.
     */
    override fun onState(state: AppState) {
        val productState = store.state!!.features.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val cartState = store.state!!.features.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // The badge holds the cart item count as text, for example "3" for three items, and is
        // written only when that text changes.
        if (cartState.cartItems.size.toString() != this.state.value.cartBadgeNumber) {
            this.state.value = this.state.value.copy(cartBadgeNumber = cartState.cartItems.size.toString())
        }

        // Products added by fetchPage get their like and bookmark marks here, on the next store
        // change.
        this.state.value = this.state.value.copy(products = ProductCardHelper.applyLikesAndBookmarks(
            this.state.value.products,
            productState.likes,
            productState.bookmarks
        ))
    }

    fun loadMore() {
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { onEndlessLoadPage() }
    }

    suspend fun updateProductLike(fid: FID) = onActionButton(fid)
}
