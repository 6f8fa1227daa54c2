/*
 * Sealed set of one-time add-address events; the shown coroutines send them wrapped in Consumable,
 * and ShowSnackBar defaults to the error type.
 */
package app.addaddress

import app.ui.listeners.JallavoSnackbar
import me.jallavo.entities.Address

sealed class AddAddressEvent {
    data class ConfirmAddress(val address: Address) : AddAddressEvent()
    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : AddAddressEvent()
    data class GoToResellerNewAddress(val countryCode: String, val phoneNumber: String) : AddAddressEvent()
    object Close : AddAddressEvent()
}
