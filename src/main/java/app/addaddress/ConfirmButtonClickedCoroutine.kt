/*
 * Forwards the currently selected address to the screen as a ConfirmAddress event.
 */
package app.addaddress

import me.jallavo.address.addresscommon.ManageAddressViewModel
import me.jallavo.bases.Consumable

fun confirmButtonClickedCoroutine(model: ManageAddressViewModel) {
    val selectedAddress = model.state.value.selectedAddress
    // Without a selection, no event is sent.
    if (selectedAddress != null)
        model.events.send(Consumable(AddAddressEvent.ConfirmAddress(selectedAddress)))
}
