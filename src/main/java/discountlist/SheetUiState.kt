/*
 * Models the two events the applied-discount sheet collects: showing a snackbar, or HideSnackBar.
 */
package discountlist

import app.ui.listeners.JallavoSnackbar

sealed class SheetUiState {
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType,
        val gravity: JallavoSnackbar.SnackbarPosition
    ) : SheetUiState()

    object HideSnackBar : SheetUiState()
}
