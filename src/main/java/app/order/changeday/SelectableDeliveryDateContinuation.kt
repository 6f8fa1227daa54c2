/*
 * Loads the days a shipment item's delivery can move to. It runs as an extension on the view
 * model, using its state, events channel, repository and string loader. The whole-screen spinner
 * is shown around the call. A failure sends an error snackbar. Any other result stores the
 * returned list, or an empty list when it has no value.
 */
package app.order.changeday

import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.order.ui.changeday.ChangeShipmentDayViewModel
import order.usecase.GetSelectableDaysForChangeDeliveryUsecase

internal suspend fun ChangeShipmentDayViewModel.getSelectableDeliveryDate(shipmentId: FID, orderItemId: FID) {
    state.value = state.value.copy(screenLoading = true)
    val result = deliveryDayRepository.execute(GetSelectableDaysForChangeDeliveryUsecase.Params(orderShipmentId = shipmentId, orderItemId = orderItemId))
    // The spinner is cleared before branching, so both outcomes stop it.
    state.value = state.value.copy(screenLoading = false)
    when (result) {
        is Result.Failure -> {
            events.send(Consumable(ChangeDayEvent.ShowSnackBar(message = result.errorMessage(stringLoader))))
        }

        else -> {
            state.value = state.value.copy(
                selectableDays = result.getOrNull() ?: listOf(),
            )
        }
    }
}
