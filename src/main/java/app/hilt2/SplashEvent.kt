/*
 * Events the splash flow sends, which loadConfigFromServer wraps in Consumable; a snackbar is an
 * error unless another type is given.
 */
package app.hilt2

import app.ui.listeners.JallavoSnackbar

sealed class SplashEvent {
    data class ShowSnackBar(val message: String, val type:JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : SplashEvent()
    data class ShowUpdateDialog(val link:String) : SplashEvent()
    object Loading: SplashEvent()
    object Dismiss: SplashEvent()
    object NavigateHome: SplashEvent()
}
