/*
 * Submits a newly chosen next-delivery day for one order shipment and reports the outcome through
 * the view model. It reads the chosen time from shared view-model state, marks the confirm button
 * as loading, runs the shipment repository call, then clears loading and posts a result event.
 */
package app.order.changeday

import me.jallavo.bases.FID
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.order.ui.changeday.ChangeShipmentDayViewModel
import order.usecase.ChangeNextDeliveryDayUsecase

class ConfirmShipmentDayContinuation(
    private val viewModel: ChangeShipmentDayViewModel,
    private val orderId: FID,
    private val shipmentId: FID,
) {
    suspend fun invokeSuspend() {
        // With no day chosen nothing happens; this guard is what lets the !! on changedTime below
        // hold.
        if (viewModel.state.value.changedTime == null) {
            return
        }

        viewModel.state.value = viewModel.state.value.copy(confirmButtonLoading = true)

        viewModel.shipmentRepository.execute(
            ChangeNextDeliveryDayUsecase.Params(
                orderItemID = orderId,
                orderShipmentID = shipmentId,
                nextDeliveryDate = viewModel.state.value.changedTime!!,
            )
        ).apply {
            if (this is Result.Failure) {
                // A failure also drops the chosen day, so the user must pick again, and the event
                // carries result false with the error text.
                viewModel.state.value = viewModel.state.value.copy(changedTime = null, confirmButtonLoading = false)
                viewModel.events.post(
                    Consumable(
                        ChangeDayEvent.ShowResultFragment(
                            result = false,
                            message = this.errorMessage(viewModel.stringLoader),
                            day = viewModel.state.value.day.toString(),
                            monthName = viewModel.state.value.monthName
                        )
                    )
                )
            } else {
                viewModel.state.value = viewModel.state.value.copy(confirmButtonLoading = false)
                // A non-failure with no value posts no event; otherwise that value becomes the
                // event's result flag, with an empty message.
                getOrNull()?.let {
                    viewModel.events.post(
                        Consumable(
                            ChangeDayEvent.ShowResultFragment(
                                result = it,
                                message = "",
                                day = viewModel.state.value.day.toString(),
                                monthName = viewModel.state.value.monthName
                            )
                        )
                    )
                }
            }
        }
    }

}
