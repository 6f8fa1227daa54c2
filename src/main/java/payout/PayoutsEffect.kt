/*
 * Screen effects: a snackbar (error type by default), showing a PDF Uri, or none.
 */
package payout

import android.net.Uri
import app.ui.listeners.JallavoSnackbar

sealed class PayoutsEffect {
	data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : PayoutsEffect()
	data class ShowPDF(val file: Uri) : PayoutsEffect()
	object Empty : PayoutsEffect()
}
