/*
 * Requests the current order's receipt and shows the share button as loading while the call runs.
 * It then posts either a share-PDF event or an error snackbar event.
 */
package app.order.detail

import android.net.Uri
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.order.ui.detail.OrderDetailsViewModel
import order.usecase.GetOrderReceiptUsecase

class ReceiptSharer(private val viewModel: OrderDetailsViewModel) {

    suspend fun share() {
        viewModel.state.value = viewModel.state.value.copy(shareButtonLoading = true)

        // The order id is read from state when the call is made and is null if no order has loaded
        // yet.
        val result = viewModel.orderRepository.execute(
            GetOrderReceiptUsecase.Params(orderId = viewModel.state.value.order?.id)
        )

        // This is cleared before either event is posted, so success and failure both leave the
        // button idle.
        viewModel.state.value = viewModel.state.value.copy(shareButtonLoading = false)

        if (result is Result.Success) {
            viewModel.events.post(
                Consumable(
                    OrderDetailsAction.SharePDF(file = result.data as Uri)
                )
            )
        } else if (result is Result.Failure) {
            viewModel.events.post(
                Consumable(
                    OrderDetailsAction.ShowSnackBar(
                        errorMessage(result, viewModel.stringLoader)
                    )
                )
            )
        }
    }
}
