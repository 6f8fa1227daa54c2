/*
 * Resumes the subscription item whose id is in resumeOrderItemId, mirroring the pause action. The
 * matching item is set to loading before the resume use case runs. A failure emits a snackbar with
 * the error text and clears loading. A success sets the two flags from the returned boolean,
 * rebuilding subscriptionItems through copy each time.
 */
package app.orders.state

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.order.ui.order.OrdersViewModel
import order.usecase.ResumeOrderItemUsecase
import shop.model.ResultWithReason

internal suspend fun OrdersViewModel.resumeOrderItem() {
    state.value = state.value.copy(
        subscriptionItems = state.value.subscriptionItems.map {
            if (it.orderItemId == state.value.resumeOrderItemId) {
                it.copy(loading = true)
            } else {
                it
            }
        }
    )
    val resumeOrderResult = resumeOrderItemUsecase.execute(ResumeOrderItemUsecase.ResumeOrderItemParams(state.value.resumeOrderItemId))
    if (resumeOrderResult is Result.Failure) {
        // Builds the failure text from the result through stringLoader, the same way the pause
        // action does.
        val message = errorMessage(resumeOrderResult, stringLoader)
        events.value = Consumable(
            OrdersViewEvent.ShowSnackBar(message)
        )
        state.value = state.value.copy(
            subscriptionItems = state.value.subscriptionItems.map {
                if (it.orderItemId == state.value.resumeOrderItemId) {
                    it.copy(loading = false)
                } else {
                    it
                }
            }
        )
        return
    }

    // When getOrNull gives null, this returns early without clearing the loading flag set above.
    val resumable = resumeOrderResult.getOrNull() ?: return
    // The flags invert the pause mapping: a returned true leaves the item pausable and not
    // resumable, while false makes it resumable again.
    state.value = state.value.copy(
        subscriptionItems = state.value.subscriptionItems.map {
            if (it.orderItemId == state.value.resumeOrderItemId) {
                it.copy(
                    resumable = ResultWithReason(result = !resumable, ""),
                    pausable = ResultWithReason(result = resumable, ""),
                    loading = false
                )
            } else {
                it
            }
        }
    )
}
