/*
 * Builds the Epoxy model list for the orders screen from one view-state snapshot. The list is a
 * top spacer, then a spacer and a subscription card for each item, then a bottom spacer, and,
 * while endless loading is on, a progress row with its own spacer. Each card's four buttons get
 * handlers bound to the fragment.
 */
package app.orders.state

import app.order.epoxy.SubscriptionItemModel
import app.ui.ProgressModel
import app.ui.SpaceModel_
import com.airbnb.epoxy.EpoxyController
import app.ui.helpers.dpToPx
import me.jallavo.order.ui.order.OrdersFragment

class OrdersModelsBuilder(private val state: OrdersViewState, private val fragment: OrdersFragment) :
    Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {

        controller.add(SpaceModel_().apply {
            idText("space10")
            height(8.dpToPx())
        })

        state.subscriptionItems.forEachIndexed { index, item ->
            controller.add(SpaceModel_().apply {
                // Epoxy matches models across builds by id, so each id added here must differ from
                // every other one; the index suffix keeps item rows distinct.
                idText("spaceItem$index")
                height(8.dpToPx())
            })

            controller.add(SubscriptionItemModel().apply {
                withId("orderItem$index")
                setSubscriptionItem(item)
                setOnExchangeClickCallback(ChangeDayNavigationHandler(fragment))
                setOnCancelClickCallback(SubscriptionCancelHandler(fragment))
                setOnResumeClickCallback(ResumeOrderCallback(fragment))
                setOnPauseClickCallback(PauseOrderCallback(fragment))
            })
        }

        controller.add(SpaceModel_().apply {
            idText("space11")
            height(16.dpToPx())
        })

        if (state.endlessLoading) {
            controller.add(ProgressModel().apply {
                setIdText("endless_progress3")
            })
            controller.add(SpaceModel_().apply {
                idText("endlessSpace3")
                height(16.dpToPx())
            })
        }
    }
}
