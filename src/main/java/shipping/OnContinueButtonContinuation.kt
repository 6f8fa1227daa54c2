/*
 * Submits the shipping step: when the form validates, it sends the current delivery option,
 * addresses, contact details and note from the view state to the checkout-shipment use case, then
 * emits a NoOp event.
 */
package shipping

import app.cart2.UpdateCurrentCheckoutShipmentUsecase
import me.jallavo.bases.Consumable
import me.jallavo.checkout.ui.shipping.ShippingViewModel

internal suspend fun ShippingViewModel.onContinueButtonContinuation() {
    if (!isFormValid()) return

    // Values are read from stateFlow.value at call time; selectedShipmentAddress must be non-null
    // here or !! throws, while a missing billing address sends a null id.
    updateCurrentCheckoutShipmentUsecase.invoke(
        UpdateCurrentCheckoutShipmentUsecase.Params(
            stateFlow.value.selectedDeliveryOption,
            stateFlow.value.selectedShipmentAddress!!.id,
            stateFlow.value.selectedShipmentAddress!!,
            stateFlow.value.selectedBillingAddress?.id,
            stateFlow.value.countryCode,
            stateFlow.value.phoneNumber,
            stateFlow.value.note
        )
    )

    // Runs only after updateCurrentCheckoutShipmentUsecase returns, replacing any previous event.
    events.value = Consumable(ShippingEvent.NoOp)
}
