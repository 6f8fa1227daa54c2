/*
 * Checks the size of an attached image, then fetches the refund type for a cancellation and turns
 * the result into a one-shot event: either an error snackbar or the refund sheet. The confirm
 * button shows loading only while the fetch runs.
 */
package app.cancelorder

import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.entities.RefundType
import me.jallavo.order.ui.cancel.CancelViewModel
import app.ui.listeners.JallavoSnackbar
import order.usecase.GetOrderItemRefundTypeUsecase
import order.usecase.GetOrderShipmentRefundTypeUsecase

class CancelRefundCoroutine(
    private val viewModel: CancelViewModel,
    private val fullRefund: Int,
    private val reasonId: FID?,
    private val orderId: FID
) {
    suspend operator fun invoke() {
        viewModel.state.value.selectedImage?.let {
            if (viewModel.fileChecker.isTooLarge(viewModel.state.value.selectedImage!!)) {
                viewModel.events.send(
                    Consumable(
                        CancelEvent.ShowSnackBar(
                            viewModel.stringLoader.getString(R.string.file_size_error_message),
                            type = JallavoSnackbar.SnackbarType.MESSAGE
                        )
                    )
                )
                // Returns before the loading flag is set, so an oversized file never puts the
                // button into loading.
                return
            }
        }
        viewModel.state.value = viewModel.state.value.copy(confirmButtonLoading = true)
        // Any non-zero fullRefund queries by order item with the order id alone. Zero queries by
        // shipment with the reason id, or a fallback FID when reasonId is null, and the order id
        // in a one-item list.
        val data =
            if (fullRefund != 0) viewModel.getOrderItemRefundTypeUsecase.execute(
                GetOrderItemRefundTypeUsecase.Params(
                    orderId
                )
            )
            else viewModel.getOrderShipmentRefundTypeUsecase.execute(GetOrderShipmentRefundTypeUsecase.Params(reasonId ?: FID(""), listOf(orderId)))
        // Loading is cleared before the branch on the result, so both success and failure end with
        // loading off.
        viewModel.state.value = viewModel.state.value.copy(confirmButtonLoading = false)
        when (data) {
            is Result.Failure -> {
                viewModel.events.send(
                    Consumable(
                        CancelEvent.ShowSnackBar(data.errorMessage(viewModel.stringLoader))
                    )
                )
            }
            is Result.Success -> {
                viewModel.events.send(Consumable(CancelEvent.OpenRefundSheet(data.data as RefundType)))
            }
        }
    }
}
