/*
 * One-shot payment screen events, sent wrapped in Consumable. A snackbar's type defaults to ERROR.
 */
package checkout.ui.inject

import app.ui.listeners.JallavoSnackbar

sealed class PaymentEvent {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : PaymentEvent()
    object Reset : PaymentEvent()
}
