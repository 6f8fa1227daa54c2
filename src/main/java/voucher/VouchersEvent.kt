/*
 * One-off events the vouchers screen reacts to; snackbars default to the ERROR type.
 */
package voucher

import app.ui.listeners.JallavoSnackbar

sealed class VouchersEvent {
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : VouchersEvent()
    data class ShowAddVoucherError(val error: String) : VouchersEvent()

    object Dismiss : VouchersEvent()
    object Reset : VouchersEvent()
}
