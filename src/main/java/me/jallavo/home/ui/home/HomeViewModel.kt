/*
 * Drives the home screen from a single MutableStateFlow of HomeViewState, changing it only through
 * copy. Construction subscribes to the store, loads categories, banners and promotions
 * concurrently, requests the cart if its feature state is still loading, and starts product
 * paging. Load failures become snackbar events instead of state changes. Store updates reach
 * onState, which syncs the cart badge and re-applies likes and bookmarks to the loaded products.
 * Paging and automatic collection are handed to continuation objects built with this view model.
 */
package me.jallavo.home.ui.home

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.store.base.StoreListener
import checkout2.CartState
import checkout2.ProductState
import app.home.ui.HomeEvent
import app.home.ui.HomeViewState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart.GetCartUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.LoadState
import me.jallavo.bases.ProductQueryHolder
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import app.product.ProductCardHelper
import shop.model.ProductItem
import app.store.Store
import app.commerce.usecase.GetBannersUsecase
import app.commerce.usecase.GetCategoriesUsecase
import app.commerce.usecase.GetProductsUsecase
import app.commerce.usecase.GetPromotionsUsecase
import app.home.ui.OnAutomaticCollectionContinuation
import app.home.ui.OnEndlessLoadPageContinuation
import me.jallavo.bases.AutoCollectionKey
import app.commerce.usecase.ToggleProductActionButtonUsecase

class HomeViewModel(
    store: Store<AppState>,
    private val categoryRepository: GetCategoriesUsecase,
    private val getPromotionsUsecase: GetPromotionsUsecase,
    private val getBannersUsecase: GetBannersUsecase,
    private val productRepository: GetProductsUsecase,
    val toggleProductActionButtonUsecase: ToggleProductActionButtonUsecase,
    private val getCartUsecase: GetCartUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<HomeEvent>(store) {
    var pendingRequestX: Job? = null
    var pendingRequestY: Job? = null
    /**
     * Every writer replaces the whole value with a copy of the current one, so each loader changes
     * only its own fields.
     */
    val state = MutableStateFlow(
        HomeViewState("", null, 0UL, null, null, null, null, null, false, false, false, 1, emptyList(), true, false)
    )

    init {
        // Subscribing here lets onState receive later store updates.
        store.subscribe(this@HomeViewModel)
        // The three child launches run concurrently, and the cart check below runs without waiting
        // for them.
        viewModelScope.launch {
            launch {
                loadCategories()
            }
            launch {
                loadBanners()
            }
            launch {
                loadPromotions()
            }

            // Cart feature state registered with the store
            val cartState = store.state!!.features.filterIsInstance<CartState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
            // The cart is requested only while its content state is Loading, and the result of
            // execute is not used here.
            if (cartState.contentState == LoadState.Loading) {
                getCartUsecase.execute(GetCartUsecase.Params())
            }
        }
        // The first page of products; later pages come from the list's load-more.
        loadMore()
    }


    private suspend fun loadBanners() {
        // A failure leaves the banners unchanged and only sends a snackbar.
        when (val result = getBannersUsecase.execute(GetBannersUsecase.GetBannersParams())) {
            is Result.Failure -> events.send(Consumable(HomeEvent.ShowSnackBar(result.errorMessage(
                stringLoader
            ))))
            is Result.Success -> {
                state.value = state.value.copy(banners = result.data)
            }
        }
    }

    private suspend fun loadCategories() {
        when (val result = categoryRepository.execute(GetCategoriesUsecase.CategoriesParams())) {
            is Result.Failure -> events.send(Consumable(HomeEvent.ShowSnackBar(result.errorMessage(
                stringLoader
            ))))
            is Result.Success -> {
                state.value = state.value.copy(categories = result.data)
            }
        }
    }

    /**
     * The query is built from the current search terms, category selection and automatic-collect
     * filter. Page 1 replaces the product list, while later pages append to it: with 20 products
     * loaded and 10 returned for page 2, the list becomes 30.
     */
    suspend fun loadProducts(page: Int) {
        // A selected sub category takes precedence over the main category
        val categoryIds = when {
            state.value.subCategorySelectedId != null -> {
                listOf(state.value.subCategorySelectedId ?: 0UL)
            }
            // A main category id of 0UL counts as no selection, so with neither category set the
            // query gets no category filter.
            state.value.mainCategorySelectedId != 0UL -> {
                listOf(state.value.mainCategorySelectedId)
            }
            else -> null
        }

        val query = ProductQueryHolder()
            .setContent(state.value.searchTerms)
            .setCategoryIds(categoryIds)
            .setAutomaticCollectFilter(state.value.automaticCollectedSelected)

        when (val result = productRepository.execute(
            GetProductsUsecase.Params(
                page, query
            )
        )) {
            is Result.Failure -> {
                // Cancelled requests end silently, with no snackbar.
                if (result.exception !is CancellationException)
                    events.send(Consumable(HomeEvent.ShowSnackBar(result.errorMessage(stringLoader))
                    ))
            }
            is Result.Success -> {
                val productList = result.data.data
                val items: MutableList<ProductItem>

                if (page == 1) {
                    items = mutableListOf()
                } else {
                    items = state.value.products.toMutableList()
                }

                items.addAll(productList)

                // ClearEvent is sent before the new state is published.
                events.send(Consumable(HomeEvent.ClearEvent))
                // Both flags stay false without a search. A search that ends with zero items sets
                // showNoResultState to true and showFilterResult to false.
                val showFilterResult: Boolean = query.hasSearch() && items.isNotEmpty()
                val showNoResultState: Boolean = query.hasSearch() && items.isEmpty()
                // showSearchLoading is reset only on success, so after a failure it keeps its
                // previous value.
                state.value = state.value.copy(
                    products = items,
                    nextPage = result.data.nextPage,
                    showNoResultState = showNoResultState,
                    showFilterResult = showFilterResult,
                    showSearchLoading = false
                )
            }
        }
    }

    private suspend fun loadPromotions() {
        when (val result = getPromotionsUsecase.execute(GetPromotionsUsecase.Params())) {
            is Result.Failure -> events.send(Consumable(HomeEvent.ShowSnackBar(result.errorMessage(
                stringLoader
            ))))
            is Result.Success -> {
                state.value = state.value.copy(promotions = result.data)
            }
        }
    }

    override fun onState(appState: AppState) {

        // Feature states are read from store.state, not from the appState argument, and a missing
        // feature throws AssertionError.
        val productState: ProductState = store.state!!.features.filterIsInstance<ProductState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val cartState: CartState = store.state!!.features.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        var cartbadgeNumber = cartState.cartItems.size.toString()
        // The badge is the number of cart item entries as text, and it is only written when it
        // differs from the current value.
        if (cartbadgeNumber != state.value.cartBadgeNumber)
            state.value = state.value.copy(cartBadgeNumber = cartbadgeNumber)

        // This runs on every store update, and the product list is always reassigned with the
        // current likes and bookmarks applied.
        val products = ProductCardHelper.applyLikesAndBookmarks(
            state.value.products, productState.likes, productState.bookmarks
        )
        state.value = state.value.copy(products = products)
    }

    fun loadMore() {
        // Each call starts a new coroutine in viewModelScope that runs the paging continuation.
        viewModelScope.launch { OnEndlessLoadPageContinuation(this@HomeViewModel)() }
    }

    /**
     * The continuation runs inside the caller's coroutine, not a new launch.
     */
    suspend fun onAutomaticCollection(key: AutoCollectionKey) = OnAutomaticCollectionContinuation(this, key)()
}
