package app.galrador

import app.ui.listeners.AppSnackbar

sealed class PaymentEvent {
    object Idle : PaymentEvent()
    /**
     * Defaults give an error-styled snackbar at the bottom unless the caller overrides them.
     */
    data class ShowSnackBar(
        val message: String,
        val type: AppSnackbar.SnackbarType = AppSnackbar.SnackbarType.ERROR,
        val gravity: AppSnackbar.SnackbarPosition = AppSnackbar.SnackbarPosition.BOTTOM,
    ) : PaymentEvent()
}
