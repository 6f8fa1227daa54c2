/*
 * Builds the Epoxy model list for the orders screen from one OrdersViewState. The list has a
 * next-delivery section that shows only the first upcoming shipment, a divider when both sections
 * exist, the delivered shipments, and a trailing spacer with an optional loading row. Exchange and
 * cancel taps on the next-delivery card either show the refusal reason in a snackbar or navigate
 * from the orders fragment with a Bundle of ids. Every model gets a fixed or index-based id, and
 * these ids must stay unique within one build so Epoxy can match models between builds.
 */
package app.orders.state

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.order.epoxy.NextDeliveryActionModel
import app.order.epoxy.OrderShipmentModel
import app.order.epoxy.ShipmentTitleModel
import app.ui.DividerModel_
import app.ui.ProgressModel
import app.ui.SpaceModel
import app.ui.listeners.JallavoSnackbar
import calendar.Calendar2
import com.airbnb.epoxy.EpoxyController
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.bases.dpToPx
import me.jallavo.order.ui.order.OrdersFragment
import shop.model.ResultWithReason

class OrdersEpoxyBuilder(
    private val state: OrdersViewState,
    private val fragment: OrdersFragment,
) : Function1<EpoxyController, Unit>{

    override fun invoke(controller: EpoxyController) {
        // The whole next-delivery block, including its title, is skipped when there are no
        // upcoming shipments.
        if (state.nextDeliveryShipments.isNotEmpty()) {
            val space3 = SpaceModel()
            space3.setIdText("space3")
            space3.setSpace(dpToPx(16))
            controller.add(space3)

            val titleDelivery = ShipmentTitleModel()
            titleDelivery.setKey("titleDelivery")
            titleDelivery.setTitle(fragment.getString(R.string.next_delivery))
            controller.add(titleDelivery)

            val space4 = SpaceModel()
            space4.setIdText("space4")
            space4.setSpace(dpToPx(8))
            controller.add(space4)

            // Same check-then-navigate flow as ChangeDayNavigationHandler: a failed result shows a
            // non-blank reason and stops, and otherwise the shipment, item and date parts go to
            // the change-day screen.
            fun onExchangeClick(
                shipmentId: FID, orderItemId: FID, selectedDay: Calendar2, result: ResultWithReason
            ) {
                if (!result.result) {
                    if (!result.reason.isNullOrBlank()) {
                        JallavoSnackbar.make(fragment.binding.root, result.reason ?: "").show()
                    }
                    return
                }
                val navController = fragment.findNavController()
                val direction = Bundle()
                direction.putString("shipmentId", shipmentId.toString())
                direction.putString("orderItemId", orderItemId.toString())
                direction.putInt("deliveryDay", selectedDay.day())
                direction.putInt("deliveryMonth", selectedDay.month())
                direction.putInt("deliveryYear", selectedDay.year())
                direction.putString("deliveryMonthName", selectedDay.monthName())
                navController.navigate(R.id.action_ordersFragment_to_changeDayFragment, direction)
            }

            // A refused cancel behaves like a refused exchange; an accepted one opens the cancel
            // screen with fixed toolbar and title strings and cancelType 0.
            fun onCancelClick(
                shipmentId: FID, orderItemId: FID, result: ResultWithReason
            ) {
                if (!result.result) {
                    if (!result.reason.isNullOrBlank()) {
                        JallavoSnackbar.make(fragment.binding.root, result.reason ?: "").show()
                    }
                    return
                }
                val navController = fragment.findNavController()
                val direction = Bundle()
                direction.putString("toolbar", fragment.getString(R.string.cancel_next_delivery))
                direction.putString("title", fragment.getString(R.string.cancel_next_delivery_desc))
                direction.putInt("cancelType", 0)
                direction.putString("shipmentId", shipmentId.toString())
                direction.putString("orderItemId", orderItemId.toString())
                navController.navigate(R.id.action_ordersFragment_to_cancelOrderFragment, direction)
            }

            // apply configures the card and addTo registers it with this controller; the two
            // lambdas only forward their arguments to the local functions above.
            OrderShipmentModel().apply {
                setKey("shipmentDefault")
                // Only index 0 is shown here; the list is non-empty because of the check that
                // guards this block.
                setOrderShipment(state.nextDeliveryShipments[0])
                setOnExchangeClick { shipmentId, orderItemId, selectedDay, result ->
                    onExchangeClick(shipmentId, orderItemId, selectedDay, result)
                }
                setOnCancelClick { shipmentId, orderItemId, result ->
                    onCancelClick(shipmentId, orderItemId, result)
                }
            }.addTo(controller)

            // The link to further deliveries appears only when the total is 2 or more; with a
            // total of exactly 1, the card above is all that is shown.
            if (state.nextDeliveryTotal > 1) {
                val space5 = SpaceModel()
                space5.setIdText("space5")
                space5.setSpace(dpToPx(16))
                controller.add(space5)
                val deliveryAction = NextDeliveryActionModel()
                deliveryAction.withId("deliveryAction")
                deliveryAction.setOnClickCallback4(OrdersClickListener(fragment, 1))
                controller.add(deliveryAction)
            }
        }

        // The divider only separates two sections when both of them are present.
        if (state.deliveredShipments.isNotEmpty() && state.nextDeliveryShipments.isNotEmpty()) {
            val space6 = SpaceModel()
            space6.setIdText("space6")
            space6.setSpace(dpToPx(16))
            controller.add(space6)

            val divider = DividerModel_()
            divider.id("devider")
            controller.add(divider)
        }

        if (state.deliveredShipments.isNotEmpty()) {
            val space7 = SpaceModel()
            space7.setIdText("space7")
            space7.setSpace(dpToPx(16))
            controller.add(space7)

            val titleDelivered = ShipmentTitleModel()
            titleDelivered.setKey("titleDelivered")
            titleDelivered.setTitle(fragment.getString(R.string.delivered))
            controller.add(titleDelivered)

            // Each delivered shipment gets a spacer and a card with no click handlers; ids use the
            // list index, so the first shipment gets spaceDelivered0 and like0.
            state.deliveredShipments.forEachIndexed { index, shipment ->
                val spaceDelivered = SpaceModel()
                spaceDelivered.setIdText("spaceDelivered$index")
                spaceDelivered.setSpace(dpToPx(8))
                controller.add(spaceDelivered)

                OrderShipmentModel().apply {
                    setKey("like$index")
                    setOrderShipment(shipment)
                }.addTo(controller)
            }
        }

        // This spacer is added on every build, even when both sections are empty.
        val space9 = SpaceModel()
        space9.setIdText("space9")
        space9.setSpace(dpToPx(16))
        controller.add(space9)
        // The progress row and its spacer are added last, and only while state.endlessLoading is
        // true.
        if (state.endlessLoading) {
            controller.add(
                ProgressModel().apply { setIdText("endless_progress2") }
            )
            controller.add(SpaceModel().apply {
                setIdText("endlessSpace2")
                setSpace(dpToPx(16))
            })
        }
    }
}
