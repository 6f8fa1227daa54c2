/*
 * Loads the next page of deliveries in viewModelScope, raising one of two loading flags while
 * loadDeliveries runs and clearing both afterwards.
 */
package app.delivery2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.order.ui.nextdelivery.NextDeliveryViewModel

internal fun NextDeliveryViewModel.onEndlessLoadPage() = viewModelScope.launch {
    // A null nextPage stops the coroutine without touching any flags.
    val page = viewState.value.nextPage ?: return@launch
    // Page 1 sets loading; any later page sets endlessLoading.
    viewState.value = viewState.value.copy(
        loading = page == 1,
        endlessLoading = page != 1
    )
    loadDeliveries(page)
    // viewState is re-read here, so changes made during loadDeliveries are kept.
    viewState.value = viewState.value.copy(loading = false, endlessLoading = false)
}
