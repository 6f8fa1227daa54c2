/*
 * Loads the user's bookmarked products page by page into a state flow, and keeps their like and
 * bookmark flags in step with the app store. Construction subscribes to the store and starts
 * loading page 1. Each page's results are appended to the products already held, and loading
 * indicators are switched on before the request and off after it. Store updates call onState,
 * which reapplies the product feature's likes and bookmarks maps to the current list. One-off
 * actions, such as dismissing or showing a snackbar, are sent through the events value as
 * Consumable wrappers.
 */
package me.jallavo.you.ui.bookmarks

import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarksEvent
import app.bookmarks.BookmarksViewState
import app.commerce.usecase.GetBookmarksUsecase
import app.commerce.usecase.ToggleProductActionButtonUsecase
import app.product.applyLikesAndBookmarks
import app.state.AppState
import app.store.Store
import app.store.base.StoreListener
import checkout2.ProductState
import com.fedshi.res.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.PaginatedData
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.UiMessage
import me.jallavo.bases.errorMessage

/**
 * Bookmark screen view model.
 */
class BookmarksViewModel(
    store: Store<AppState>,
    private val bookmarksInteractor: GetBookmarksUsecase,
    val toggleProductActionButtonUsecase: ToggleProductActionButtonUsecase,
    val stringLoader: ResourceProvider,
) : StoreListener<BookmarksEvent>(store) {

    /**
     * Starts in the full-screen loading layout, so a loader shows before the first result arrives.
     */
    val stateFlow = MutableStateFlow(
        BookmarksViewState(
            stateLayout = UiMessage.Loading,
        )
    )

    init {
        store.subscribe(this)
        viewModelScope.launch { getProductPage(1) }
    }

    /**
     * Page 1 uses the full-screen loader. Later pages keep the content visible and set
     * endlessLoading instead, so page 3 gives Content with endlessLoading true.
     */
    suspend fun getProductPage(page: Int) {
        stateFlow.value = stateFlow.value.copy(
            stateLayout = if (page == 1) UiMessage.Loading else UiMessage.Content,
            endlessLoading = page != 1,
        )

        when (val result = bookmarksInteractor.execute(GetBookmarksUsecase.GetBookmarksParams(page))) {
            is Result.Error -> {
                // On failure the held list is kept as it was, and the loading flags are cleared so
                // the screen returns to its content.
                stateFlow.value = stateFlow.value.copy(
                    stateLayout = UiMessage.Content,
                    endlessLoading = false,
                )
                // Dismiss is set first, then the snackbar with error text resolved through
                // stringLoader.
                events.value = Consumable(BookmarksEvent.Dismiss)
                events.value = Consumable(BookmarksEvent.ShowSnackBar(result.errorMessage(stringLoader)))
            }

            is Result.Success -> {
                // New results are appended to the held list rather than replacing it, and nothing
                // in this method clears the list.
                val products = stateFlow.value.products.toMutableList()
                products.addAll(result.data.data)
                events.value = Consumable(BookmarksEvent.Dismiss)

                // The empty layout shows only when the held list and the new page are both empty.
                val stateLayout = if (products.isNotEmpty()) {
                    UiMessage.Content
                } else {
                    UiMessage.Empty(
                        "",
                        R.drawable.ic_epmty_folder,
                        stringLoader.getString(R.string.you_have_no_saved_item)
                    )
                }

                // nextPage is stored from the result so the caller can request the following page.
                stateFlow.value = stateFlow.value.copy(
                    nextPage = result.data.nextPage,
                    products = products,
                    stateLayout = stateLayout,
                    endlessLoading = false,
                )
            }
        }
    }

    /**
     * Reads the feature state from store.state, not from the state argument. It throws
     * AssertionError when no ProductState is registered.
     */
    override fun onState(state: AppState) {
        val productState = store.state!!.featureState
            .filterIsInstance<ProductState>()
            .firstOrNull()
            ?: throw AssertionError(
                "getFeatureState ERROR! " +
                        "be sure that you create a dagger module for reducer"
            )

        // Updates the flags only on products already loaded; nothing is fetched again here.
        val newProducts = stateFlow.value.products.applyLikesAndBookmarks(
            likesMap = productState.likes,
            bookmarkMap = productState.bookmarks
        )

        stateFlow.value = stateFlow.value.copy(products = newProducts)
    }

}
