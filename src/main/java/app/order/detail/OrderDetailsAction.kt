/*
 * One-shot actions the order detail view model emits for its fragment to carry out, such as
 * sharing a PDF, showing day sheets, a snackbar or a cancel confirmation.
 */
package app.order.detail

import android.net.Uri
import me.jallavo.bases.FID
import me.jallavo.entities.OrderDelivery
import app.ui.listeners.JallavoSnackbar

sealed class OrderDetailsAction {
    data class SharePDF(val file: Uri) : OrderDetailsAction()
    object EmptyAction : OrderDetailsAction()
    data class ShowFoodDaysBottomSheet(val days: List<OrderDelivery>) : OrderDetailsAction()
    data class ShowDeliveryDaysBottomSheet(val deliveries: List<OrderDelivery>) : OrderDetailsAction()
    /**
     * The type defaults to ERROR, which is what the failure paths rely on.
     */
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : OrderDetailsAction()

    data class OpenCancelOrderConfirmation(val orderId: FID?) : OrderDetailsAction()
}
