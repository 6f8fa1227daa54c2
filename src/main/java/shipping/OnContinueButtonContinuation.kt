package shipping

import app.cart2.UpdateCurrentCheckoutShipmentUsecase
import me.jallavo.bases.Consumable
import me.jallavo.checkout.ui.shipping.ShippingViewModel

internal suspend fun ShippingViewModel.onContinueButtonContinuation() {
    // Nothing is sent unless the form is valid. After that, a missing shipment address throws,
    // while a missing billing address is passed as null.
    if (!isFormValid()) return

    billingUseCase(
        UpdateCurrentCheckoutShipmentUsecase.Params(
            viewState.value.selectedDeliveryOption,
            viewState.value.selectedShipmentAddress!!.id,
            viewState.value.selectedShipmentAddress!!,
            viewState.value.selectedBillingAddress?.id,
            viewState.value.countryCode,
            viewState.value.phoneNumber,
            viewState.value.note
        )
    )

    // Runs only after billingUseCase returns, replacing any previous event.
    events.value = Consumable(ShippingEvent.NoOp)
}
