/*
 * One-shot commands the customers view model sends to the screen wrapped in Consumable: a snackbar
 * (error style unless another is given), opening the address editor, or a city picker.
 */
package app.customers.ui

import app.ui.listeners.JallavoSnackbar
import me.jallavo.entities.Address
import me.jallavo.entities.City

sealed class ManageCustomersAction {

    data class ShowSnackBar(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : ManageCustomersAction()
    data class GoToResellerNewAddress(val address: Address? = null) : ManageCustomersAction()
    data class OpenCityDialog(val cities: List<City>, val citySelectedId: ULong?) : ManageCustomersAction()
}
