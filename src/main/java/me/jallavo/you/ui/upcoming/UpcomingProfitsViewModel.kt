/*
 * Loads upcoming profits page by page and exposes them as a growing list in uiState, with snackbar
 * and Dismiss notices sent through the events inherited from StoreListener. Paging starts from
 * init, and each loadPage call appends its page to the items already held.
 */
package me.jallavo.you.ui.upcoming

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import app.state.AppState
import app.store.Store
import app.upcoming.UiEvent
import app.upcoming.UpcomingProfitsViewState
import app.upcoming.endlessLoadPage
import order.usecase.GetUpcomingProfitsUsecase
import app.store.base.StoreListener

class UpcomingProfitsViewModel(
        store: Store<AppState>,
        private val useCase: GetUpcomingProfitsUsecase,
        private val stringLoader: ResourceProvider
) : StoreListener<UiEvent>(store) {

    /**
     * Starts with loading set; loadPage copies this state and changes only upcomingProfits and
     * nextPage.
     */
    val uiState = MutableStateFlow(
            value = UpcomingProfitsViewState(
                    loading = true
            )
    )

    init {
        // Runs in viewModelScope, so paging starts when the view model is built, before any view
        // collects, and stops when it is cleared.
        viewModelScope.launch {
            endlessLoadPage()
        }

    }

    suspend fun loadPage(page: Int) {
        // The page number is passed as the use case's count parameter.
        val params = GetUpcomingProfitsUsecase.GetUpcomingProfitsParams(
                count = page
        )
        val response = useCase.execute(params)
        when (response) {
            is Result.Success -> {
                // Items are appended to a copy of the held list in the order returned: 10 held
                // plus a page of 5 gives 15.
                val current = uiState.value.upcomingProfits.toMutableList()
                current.addAll(response.data.data)
                // Dismiss goes out before the new list is published to uiState.
                events.send(Consumable(UiEvent.Dismiss))
                uiState.value = uiState.value.copy(
                        upcomingProfits = current,
                        nextPage = response.data.nextPage
                )
            }
            is Result.Failure -> {
                // On failure, the list and nextPage stay unchanged; a snackbar event goes out,
                // then Dismiss, so the list can ask for the page again.
                val ex = response.errorMessage(stringLoader)
                val event = UiEvent.ShowSnackBar(
                        message = ex
                )
                events.send(Consumable(event))
                events.send(Consumable(UiEvent.Dismiss))
            }
        }


    }
}
