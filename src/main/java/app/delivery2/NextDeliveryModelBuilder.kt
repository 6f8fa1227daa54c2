/*
 * Builds the Epoxy models for the next-delivery list. It adds an 8dp top spacer, then for each
 * shipment an 8dp spacer and an OrderShipmentModel. A 16dp spacer follows, and while
 * endlessLoading is set a progress row and one more spacer come after it. Each shipment model gets
 * change-day and cancel callbacks bound to the fragment.
 */
package app.delivery2

import app.order.epoxy.OrderShipmentModel
import app.ui.ProgressModel
import app.ui.SpaceModel
import com.airbnb.epoxy.EpoxyController
import app.ui.helpers.dpToPx
import me.jallavo.order.ui.nextdelivery.NextDeliveryFragment

class NextDeliveryModelBuilder(
    private val state: NextDeliveryViewState,
    private val fragment: NextDeliveryFragment
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        controller.add(
            SpaceModel().apply {
                id("space1")
                setSpace(8.dpToPx())
            }
        )

        // Ids come from the list index, such as spaceShipment0 and shipment0, so a model's id
        // follows its position rather than the shipment.
        state.orderShipments.forEachIndexed { index, orderShipment ->
            //space
            controller.add(
                SpaceModel().apply {
                    id("spaceShipment$index")
                    setSpace(8.dpToPx())
                }
            )
            //shipment
            controller.add(
                OrderShipmentModel().apply {
                    id("shipment$index")
                    setOrderShipment(orderShipment)
                    // Each shipment gets fresh callback instances, all pointing at the same
                    // fragment.
                    setOnExchangeClick(ChangeDayCallback(fragment))
                    setOnCancelClick(CancelDeliveryCallback(fragment))
                }
            )
        }

        controller.add(
            SpaceModel().apply {
                id("space2")
                setSpace(16.dpToPx())
            }
        )

        // The progress row goes after the last shipment and the bottom spacer.
        if (state.endlessLoading) {
            controller.add(
                ProgressModel().apply { id("endless_progress") }
            )
            controller.add(
                SpaceModel().apply {
                    // This id has to stay distinct from space1 and space2, because Epoxy rejects
                    // duplicate ids in one build.
                    id("space")
                    setSpace(16.dpToPx())
                }
            )
        }
    }
}
