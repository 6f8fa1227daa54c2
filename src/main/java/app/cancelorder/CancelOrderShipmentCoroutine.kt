/*
 * Cancels a shipment in the same order as the single-item cancel. It turns the loading flag on,
 * gathers the reason, image and refund method from state, and runs the use case. It then turns the
 * loading flag off and sends a ShowResultFragment event with success or the error text.
 */
package app.cancelorder

import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.order.ui.cancel.CancelViewModel
import order.usecase.CancelOrderShipmentUsecase
import shop.model.CancelOrderItemReason

suspend fun CancelViewModel.CancelOrderShipmentCoroutine(shipmentId: FID , description: String , cancelType: Int, orderItemId:FID) {
    state.value = state.value.copy(confirmButtonLoading = true)

    val reason = state.value.reasonAll ?: CancelOrderItemReason.CancelReason.OTHER

    val image = state.value.selectedImage

    // Only 1 maps to a cash refund. Any other value, including negatives, gives voucher.
    val refundType = when (cancelType) {
        0 -> CancelOrderItemReason.RefundMethod.VOUCHER
        1 -> CancelOrderItemReason.RefundMethod.CASH
        else -> CancelOrderItemReason.RefundMethod.VOUCHER
    }

    // The shipment request names exactly one item, the given orderItemId, wrapped in a one-element
    // list.
    val itemsIds = listOf(orderItemId)

    val params = CancelOrderShipmentUsecase.CancelOrderShipmentParams(
        shipmentId = shipmentId,
        detail = reason,
        imageUri = image,
        description = description,
        extras = refundType,
        itemIds = itemsIds
    )

    when (val res = cancelOrderShipmentUsecase.execute(params)) {
        is Result.Failure -> {
            state.value = state.value.copy(confirmButtonLoading = false)
            val error = res.errorMessage(stringLoader)
            events.send(Consumable(CancelEvent.ShowResultFragment(false, error)))
        }

        is Result.Success -> {
            state.value = state.value.copy(confirmButtonLoading = false)
            // Success carries an empty message, so only a failure passes text to the result
            // screen.
            events.send(Consumable(CancelEvent.ShowResultFragment(true, "")))
        }
    }
}
