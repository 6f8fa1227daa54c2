package app.deleteaccount

import app.ui.listeners.JallavoSnackbar

/** One-time effects of the delete-account screen. */
sealed class DeleteAccountEffect {
    data class ShowSnackbar(val message: String, val type: JallavoSnackbar.SnackbarType) : DeleteAccountEffect()

    object NavigateToResult : DeleteAccountEffect()
}
