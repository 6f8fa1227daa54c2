/*
 * Events the payment screen can emit. Idle carries no data, and ShowSnackBar carries a message
 * whose type and position default to error and bottom.
 */
package app.galrador

import app.ui.listeners.JallavoSnackbar

sealed class PaymentEvent {
    object Idle : PaymentEvent()
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
        val gravity: JallavoSnackbar.SnackbarPosition = JallavoSnackbar.SnackbarPosition.BOTTOM,
    ) : PaymentEvent()
}
