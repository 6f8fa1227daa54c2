/*
 * Closed set of one-off UI events that the cancel flow sends through the view model's event
 * stream, each wrapped in a Consumable.
 */
package app.cancelorder

import android.net.Uri
import app.ui.listeners.JallavoSnackbar
import me.jallavo.entities.RefundType

sealed class CancelEvent {
    /**
     * When no type is given, the snackbar is shown as an error.
     */
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR): CancelEvent()
    data class ShowResultFragment(val result: Boolean, val message: String): CancelEvent()
    data class OpenCamera(val uri: Uri): CancelEvent()
    data class OpenAvatarMenuSheet(val showRemoveOption: Boolean): CancelEvent()
    data class OpenRefundSheet(val refundType:RefundType):CancelEvent()
    object Dismiss: CancelEvent()
}
