/*
 * Loads an order through the use case and clears the loading flag whatever the outcome. A failure
 * emits an error snackbar and keeps the previous order.
 */
package app.order.detail

import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.order.ui.detail.OrderDetailsViewModel
import order.usecase.GetOrderUsecase

internal suspend fun OrderDetailsViewModel.getOrder(orderItemId: FID) {
    val result = getOrderUsecase.execute(GetOrderUsecase.Params(orderItemId))
    state.value = state.value.copy(loading = false)
    if (result is Result.Failure) {
        events.value = Consumable(OrderDetailsAction.ShowSnackBar(errorMessage(result, stringLoader)))
        return
    }
    // A success carrying null data leaves the state unchanged.
    result.getOrNull()?.let {
        state.value = state.value.copy(order = it)
    }
}
