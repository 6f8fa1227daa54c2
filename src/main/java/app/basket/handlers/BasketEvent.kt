/*
 * Events the basket screen can emit: nothing to do, or a snackbar message that is error-styled
 * unless another type is given.
 */
package app.basket.handlers

import app.ui.listeners.JallavoSnackbar

sealed class BasketEvent {
    object Idle: BasketEvent()
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : BasketEvent()
}
