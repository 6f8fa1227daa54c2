/*
 * Each subclass carries exactly the data its single action needs: a count, a url, a result
 * screen's texts, or a snackbar message.
 */
package checkout.summary

import app.ui.listeners.JallavoSnackbar
import me.jallavo.bases.FID

/** One-off events of the order summary step. */
sealed class SummaryEvent {
    data class OpenConfirmationDialog(val subscriptionCount: Int) : SummaryEvent()

    data class GoToCheckoutWebView(val url: String) : SummaryEvent()

    /**
     * orderId is nullable in both result events, so a result can be shown without an order.
     */
    data class GoToSuccessResult(val title: String, val description: String, val orderId: FID?) : SummaryEvent()

    data class GoToFailedResult(val title: String, val description: String, val orderId: FID?) : SummaryEvent()

    /**
     * The type defaults to ERROR, so a snackbar built from the message alone shows as an error.
     */
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : SummaryEvent()
}
