/*
 * Pauses the subscription item whose id is in pauseOrderItemId. It marks that item as loading,
 * calls the pause use case, then either shows an error snackbar and clears loading, or sets the
 * item's flags from the returned boolean. Each update copies the whole state and maps over
 * subscriptionItems by orderItemId, so every item with that id changes together.
 */
package app.orders.state

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.order.ui.order.OrdersViewModel
import order.usecase.PauseOrderItemUsecase
import shop.model.ResultWithReason

internal suspend fun OrdersViewModel.pauseOrderItem() {
    state.value = state.value.copy(
        subscriptionItems = state.value.subscriptionItems.map {
            if (it.orderItemId == state.value.pauseOrderItemId) {
                it.copy(loading = true)
            } else {
                it
            }
        }
    )
    val pauseOrderResult = pauseOrderItemUsecase.execute(PauseOrderItemUsecase.PauseOrderItemParams(state.value.pauseOrderItemId))
    if (pauseOrderResult is Result.Failure) {
        // The failure text comes from errorMessage using stringLoader, shown with the snackbar's
        // default error style.
        val message = errorMessage(pauseOrderResult, stringLoader)
        events.value = Consumable(
            OrdersViewEvent.ShowSnackBar(message)
        )
        state.value = state.value.copy(
            subscriptionItems = state.value.subscriptionItems.map {
                if (it.orderItemId == state.value.pauseOrderItemId) {
                    it.copy(loading = false)
                } else {
                    it
                }
            }
        )
        return
    }

    // If getOrNull yields null, the function returns here and the item keeps loading set to true.
    val pausable = pauseOrderResult.getOrNull() ?: return
    // For example, a returned true makes the item resumable and not pausable, with both reasons
    // set to empty strings.
    state.value = state.value.copy(
        subscriptionItems = state.value.subscriptionItems.map {
            if (it.orderItemId == state.value.pauseOrderItemId) {
                it.copy(
                    resumable = ResultWithReason(pausable, ""),
                    pausable = ResultWithReason(!pausable, ""),
                    loading = false
                )
            } else {
                it
            }
        }
    )
}
