/*
 * Closed set of one-off outcomes for the summary screen: a success or failure result, a snackbar
 * message or a PDF to share.
 */
package app.reseller.summary

import android.net.Uri
import app.ui.listeners.JallavoSnackbar
import me.jallavo.bases.FID

sealed class SummaryEvent {
    data class GoToSuccessResult(
        val title: String,
        val description: String,
        val commission: String,
        val orderId: FID
    ) : SummaryEvent()

    data class GoToFailedResult(val title: String, val description: String) : SummaryEvent()

    /**
     * Type falls back to ERROR when only a message is given.
     */
    data class ShowSnackBar(
        val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : SummaryEvent()

    data class SharePDF(val file: Uri) : SummaryEvent()
}
