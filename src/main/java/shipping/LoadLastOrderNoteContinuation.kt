/*
 * Fetches the last order note. On success, its data replaces the state's note. On failure, an
 * error snackbar event is sent and the existing note is left unchanged.
 */
package shipping

import app.checkout2.GetLastOrderNoteUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.checkout.ui.shipping.ShippingViewModel

suspend fun ShippingViewModel.loadLastOrderNote() {
    lastOrderNoteUseCase.execute(GetLastOrderNoteUsecase.Params()).apply {
        if (this is Result.Failure) {
            events.send(
                Consumable(
                    ShippingEvent.ShowSnackBar(
                        this.errorMessage(stringLoader)
                    )
                )
            )
        }
        if (this is Result.Success) {
            stateFlow.value = stateFlow.value.copy(
                note = this.data
            )
        }
    }
}
