/*
 * Events the shipping screen emits: a no-op, a snackbar whose type defaults to ERROR, and requests
 * to manage a shipment or billing address, where the address may be null.
 */
package shipping

import app.ui.listeners.JallavoSnackbar
import me.jallavo.entities.Address

sealed class ShippingEvent() {
    object NoOp : ShippingEvent()
    data class ShowSnackBar(
        val message: String,
        val type: JallavoSnackbar.SnackbarType = JallavoSnackbar.SnackbarType.ERROR
    ) : ShippingEvent()

    data class OpenShipmentAddressManagement(val address: Address?) : ShippingEvent()
    data class OpenBillingAddressManagement(val address: Address?) : ShippingEvent()
}
