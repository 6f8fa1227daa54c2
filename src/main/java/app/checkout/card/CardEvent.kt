/*
 * A sealed set of one-time events that the card code sends wrapped in Consumable; snackbars
 * default to the error style.
 */
package app.checkout.card

import app.ui.listeners.JallavoSnackbar

sealed class CardEvent {
    object Dismiss : CardEvent()

    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : CardEvent()

    data class OpenDatePicker(
        val expireYear: Int?,
        val expireMonth: Int?
    ) : CardEvent()
}
