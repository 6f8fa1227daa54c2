/*
 * Events for the payment transactions screen: a snackbar message, typed as an error unless stated,
 * or a dismissal.
 */
package paymenttransactions

import app.ui.listeners.JallavoSnackbar

sealed class PaymentTransactionEvent {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR,
    ) : PaymentTransactionEvent()

    object Dismiss : PaymentTransactionEvent()
}
