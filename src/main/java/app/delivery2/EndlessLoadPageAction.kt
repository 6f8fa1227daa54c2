package app.delivery2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.order.ui.nextdelivery.NextDeliveryViewModel

internal fun NextDeliveryViewModel.onEndlessLoadPage() = viewModelScope.launch {
    val page = state.value.nextPage ?: return@launch
    // Page 1 sets the full loading flag and any later page sets the endless one, and both are
    // cleared after the load.
    state.value = state.value.copy(
        loading = page == 1,
        endlessLoading = page != 1
    )
    getNextDeliveryPage(page)
    state.value = state.value.copy(loading = false, endlessLoading = false)
}
