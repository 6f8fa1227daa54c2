package app.you.state

import app.ui.listeners.JallavoSnackbar

/** One-time events of the You menus. */
sealed class YouState {
    data class ShowSnackbar(val message: String, val type: JallavoSnackbar.SnackbarType) : YouState()
}
