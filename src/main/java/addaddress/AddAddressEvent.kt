package addaddress

import app.ui.listeners.JallavoSnackbar
import me.jallavo.entities.City
import me.jallavo.entities.District

/**
 * One-off events of the new/edit address form: messages, the city and district pickers, the
 * confirmation of the entered address and leaving the form.
 */
sealed class AddAddressEvent {
    data class ShowMessage(val message: String, val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR) : AddAddressEvent()
    data class ShowCities(val cities: List<City>, val selectedCityId: ULong?) : AddAddressEvent()
    data class ShowDistricts(val districts: List<District>, val selectedDistrictId: ULong?) : AddAddressEvent()
    data class ConfirmAddress(val address: String) : AddAddressEvent()
    object GoBack : AddAddressEvent()
}
