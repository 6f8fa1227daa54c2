/*
 * Result-screen events: a snackbar message, error-typed by default, or a PDF URI to share.
 */
package app.dalvetix.result

import android.net.Uri
import app.ui.listeners.JallavoSnackbar

sealed class DalveTixEvent {

    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : DalveTixEvent()

    data class SharePDF(val file: Uri) : DalveTixEvent()

}
