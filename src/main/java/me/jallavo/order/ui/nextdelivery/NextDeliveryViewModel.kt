/*
 * Loads delivery shipments one page at a time and keeps everything loaded so far in a single state
 * flow. Each page result is appended to the current list, and the server's next page number is
 * stored so the fragment knows when to stop asking for more. Failures are turned into snackbar
 * events, and both outcomes send an Empty event.
 */
package me.jallavo.order.ui.nextdelivery

import kotlinx.coroutines.flow.MutableStateFlow
import app.delivery2.NextDeliveryViewState
import app.delivery2.UiEvent
import app.delivery2.onEndlessLoadPage
import app.store.Store
import app.state.AppState
import app.store.base.StoreListener
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import order.usecase.GetNextDeliveryShipmentsUsecase

class NextDeliveryViewModel(
    store: Store<AppState>,
    private val useCase:GetNextDeliveryShipmentsUsecase,
    private val stringLoader: ResourceProvider
) : StoreListener<UiEvent>(store) {

    /**
     * Starts with loading set to true, so the progress indicator shows before the first page
     * arrives.
     */
    val viewState: MutableStateFlow<NextDeliveryViewState> = MutableStateFlow(NextDeliveryViewState(loading = true))

    init {
        onEndlessLoadPage()
    }

    suspend fun loadDeliveries(page:Int) {
        when (val result = useCase.execute(GetNextDeliveryShipmentsUsecase.Params(page = page))) {
            is Result.Failure -> {
                // The snackbar comes first, then Empty, so the error appears before the list's
                // loading flag is cleared.
                events.send(
                    Consumable(UiEvent.ShowSnackBar(result.errorMessage(stringLoader)))
                )
                events.send(Consumable(UiEvent.Empty))
            }
            is Result.Success -> {
                // Appends to a copy of the current list; for example, 10 shown items plus a page
                // of 10 gives 20.
                val items = viewState.value.orderShipments.toMutableList().apply {
                    addAll(result.data.data)
                }

                events.send(Consumable(UiEvent.Empty))

                // A null nextPage here makes the fragment's load-more callback stop requesting
                // pages.
                viewState.value = viewState.value.copy(nextPage = result.data.nextPage, orderShipments = items)
            }
        }
    }
}
