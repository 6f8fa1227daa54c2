/*
 * Loads addresses with addressLoading set to true, and sends a failure as an error snackbar event.
 * The flag is reset after both success and failure, and the successful result is not stored here.
 */
package shipping

import address.usecase.GetAvailableAndUnavailableAddressesUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.checkout.ui.shipping.ShippingViewModel

suspend fun ShippingViewModel.loadAddresses() {
    stateFlow.value = stateFlow.value.copy(addressLoading = true)
    addressUseCase.execute(GetAvailableAndUnavailableAddressesUsecase.NoParams()).apply {
        if (this is Result.Failure) {
            events.send(
                Consumable(
                    ShippingEvent.ShowSnackBar(
                        this.errorMessage(stringLoader)
                    )
                )
            )
        }
    }
    stateFlow.value = stateFlow.value.copy(addressLoading = false)
}
