/*
 * Sealed hierarchy of UI events, whose only case here is a snackbar carrying a message and type.
 */
package webview.fragments

import app.ui.listeners.JallavoSnackbar.SnackbarType

sealed class UiEvent {

    data class ShowSnackBar(
            val message: String,
            val type: SnackbarType
    ) : UiEvent()
}
