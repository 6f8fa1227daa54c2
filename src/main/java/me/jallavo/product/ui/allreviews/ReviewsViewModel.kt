/*
 * Loads a product's reviews page by page for an endless list and appends each page to one state
 * flow. onEndlessLoadPage skips the call when a load is already running or no next page is known,
 * shows the matching spinner, runs loadReviewsPage and then clears both spinner flags. A
 * successful page adds to the review list and updates nextPage. A failure sends a snackbar event
 * and then an Empty event.
 */
package me.jallavo.product.ui.allreviews

import androidx.lifecycle.viewModelScope
import app.store.base.StoreListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import app.reviews.ReviewsEvent
import app.reviews.ReviewsViewState
import app.state.AppState
import app.store.Store
import app.commerce.usecase.GetReviewsUsecase as ReviewsUseCase

class ReviewsViewModel(
    store: Store<AppState>,
    private val repository: ReviewsUseCase,
    private val stringLoader: ResourceProvider,
) : StoreListener<ReviewsEvent>(store) {
    /**
     * It starts with loading set to true, so the refresh indicator shows before the first page
     * arrives.
     */
    val uiState = MutableStateFlow(ReviewsViewState(loading = true))

    /**
     * Blocks overlapping page requests. It is set before loadReviewsPage runs and cleared after it
     * returns.
     */
    private var isLoadingPage = false

    private suspend fun loadReviewsPage(
        productId: FID,
        page: Int,
    ) {
        when (val result = repository.execute(ReviewsUseCase.Params(id = productId, page = page))) {
            is Result.Success -> {
                // The current list is copied, so the new state gets a fresh list instead of a
                // change to the one already published.
                val reviews =
                    uiState.value.reviews
                        .toMutableList()

                val data = result.data.data
                reviews.addAll(data)

                events.value = Consumable(ReviewsEvent.Empty)
                uiState.value =
                    uiState.value.copy(
                        nextPage = result.data.nextPage,
                        reviews = reviews,
                    )
            }
            is Result.Failure -> {
                events.value = Consumable(ReviewsEvent.ShowSnackBar(result.errorMessage(stringLoader)))
                // Empty then takes the snackbar's place as the latest value in events.
                events.value = Consumable(ReviewsEvent.Empty)
            }
        }
    }

    fun onEndlessLoadPage(productId: FID) {
        viewModelScope.launch {
            if (isLoadingPage) return@launch
            // When nextPage is null, no request is made and no spinner changes.
            val nextPage = uiState.value.nextPage ?: return@launch
            isLoadingPage = true

            // The first page shows the refresh indicator, later pages the load-more one.
            uiState.value =
                uiState.value.copy(
                    loading = nextPage == 1,
                    endlessLoading = nextPage != 1,
                )

            loadReviewsPage(productId, nextPage)
            isLoadingPage = false

            uiState.value =
                uiState.value.copy(
                    loading = false,
                    endlessLoading = false,
                )
        }
    }
}
