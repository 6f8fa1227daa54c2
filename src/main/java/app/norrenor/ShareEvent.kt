/*
 * A sealed set of one-shot events that the dialog emits; snackbars default to the ERROR type.
 */
package app.norrenor

import android.net.Uri
import app.ui.listeners.JallavoSnackbar

sealed class ShareEvent {
    object Dismiss: ShareEvent()
    data class ShareImage(val images: List<Uri>): ShareEvent()
    data class ShareText(val text: String): ShareEvent()
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR): ShareEvent()
}
