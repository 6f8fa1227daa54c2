/*
 * Cancels one order item through the view model's use case and keeps cancelLoading raised while
 * the call runs. It then emits a one-shot event: an error snackbar on failure, or EmptyAction on
 * success.
 */
package app.order.detail

import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.order.ui.detail.OrderDetailsViewModel
import order.usecase.CancelOrderUsecase

internal suspend fun OrderDetailsViewModel.cancelOrder(orderItemId: FID) {
    state.value = state.value.copy(cancelLoading = true)
    val result =
        cancelOrderUsecase.execute(CancelOrderUsecase.CancelOrderParams(orderItemId))
    state.value = state.value.copy(cancelLoading = false)
    if (result is Result.Failure) {
        events.value = Consumable(OrderDetailsAction.ShowSnackBar(errorMessage(result, stringLoader)))
        return
    }
    events.value = Consumable(OrderDetailsAction.EmptyAction)
}
