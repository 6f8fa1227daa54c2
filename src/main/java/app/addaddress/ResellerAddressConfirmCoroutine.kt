/*
 * Works through the shared ManageAddressViewModel, reading its state, calling its shipment use
 * case and posting to its event channel.
 */
package app.addaddress

import app.cart2.UpdateCurrentCheckoutShipmentUsecase
import me.jallavo.address.addresscommon.ManageAddressViewModel
import me.jallavo.bases.Consumable

// Applies the selected reseller address to the checkout, then closes the screen.
suspend fun resellerAddressConfirmCoroutine(model: ManageAddressViewModel) {
    val selectedAddress = model.state.value.selectedAddress
    // Returns early with no event when nothing is selected, so the screen stays open.
    selectedAddress ?: return

    model.updateCurrentCheckoutShipmentUsecase.execute(
        UpdateCurrentCheckoutShipmentUsecase.Params(
            cart = null,
            deliveryDate = selectedAddress.id,
            address = selectedAddress,
            shippingMethod = null,
            countryCode = "",
            postalCode = "",
            phone = ""
        )
    )

    // The use case's return value is not checked.
    model.events.send(Consumable(AddAddressEvent.Close))
}
