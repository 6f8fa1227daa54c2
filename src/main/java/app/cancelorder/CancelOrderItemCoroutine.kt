/*
 * Cancels a single order item. It sets the confirm button to loading, builds the use case
 * parameters from the selected reason, image and refund choice, runs the cancellation, and reports
 * the outcome as a ShowResultFragment event.
 */
package app.cancelorder

import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.order.ui.cancel.CancelViewModel
import order.usecase.CancelOrderItemUsecase
import shop.model.CancelOrderItemReason

suspend fun CancelViewModel.CancelOrderItemCoroutine(orderItemId: FID, description: String, cancelType: Int) {
    state.value = state.value.copy(confirmButtonLoading = true)

    // With no reason selected, which is the case after a reason row is unchecked, the request
    // falls back to OTHER.
    val reason = state.value.reasonAll ?: CancelOrderItemReason.CancelReason.OTHER

    val image = state.value.selectedImage

    // cancelType 1 selects a cash refund. 0 and every other value, for example 5, fall back to
    // voucher.
    val refundType = when (cancelType) {
        0 -> CancelOrderItemReason.RefundMethod.VOUCHER
        1 -> CancelOrderItemReason.RefundMethod.CASH
        else -> CancelOrderItemReason.RefundMethod.VOUCHER
    }

    val params = CancelOrderItemUsecase.CancelOrderItemParams(
        orderItemId = orderItemId,
        detail = reason,
        imageUri = image,
        description = description,
        extras = refundType
    )

    when (val res = cancelUseCase.execute(params)) {
        is Result.Failure -> {
            // The loading flag is cleared on both branches before the result event is sent.
            state.value = state.value.copy(confirmButtonLoading = false)
            val error = res.errorMessage(stringLoader)
            events.send(Consumable(CancelEvent.ShowResultFragment(false, error)))
        }

        is Result.Success -> {
            state.value = state.value.copy(confirmButtonLoading = false)
            events.send(Consumable(CancelEvent.ShowResultFragment(true, "")))
        }
    }
}
