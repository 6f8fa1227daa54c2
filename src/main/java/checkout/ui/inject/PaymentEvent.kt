package checkout.ui.inject

import app.ui.listeners.AppSnackbar

sealed class PaymentEvent {
    /**
     * Type defaults to ERROR, so callers passing only a message show an error snackbar.
     */
    data class ShowSnackBar(
        val message: String,
        val type: AppSnackbar.SnackbarType = AppSnackbar.SnackbarType.ERROR
    ) : PaymentEvent()
    object Reset : PaymentEvent()
}
