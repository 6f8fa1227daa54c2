package app.upcoming

import com.airbnb.epoxy.EpoxyController
import app.ui.ProgressModel
import app.ui.ResellerOrderModel
import app.ui.SpaceModel
import me.jallavo.bases.dpToPx
import me.jallavo.you.ui.upcoming.UpcomingProfitsFragment

class ProfitsModelBuilder(
    val state: UpcomingProfitsViewState,
    val fragment: UpcomingProfitsFragment
) {
    operator fun invoke(controller: EpoxyController) {
        // Each order gets an 8dp spacer above it; ids include the index so models stay unique.
        state.upcomingProfits.forEachIndexed { index, order ->
            controller.add(SpaceModel().apply {
                id("spaceOrder$index")
                height(8.dpToPx())
            })
            controller.add(ResellerOrderModel().apply {
                id("resellerOrders${index}")
                this.order(order)
                onOrderClick {
                    // The click value is passed on to navigation as its string form.
                    fragment.appNavigator.navigateToProfitOrderDetails(it.toString())
                }
            })
        }
        controller.add(SpaceModel().apply {
            id("space2")
            height(16.dpToPx())
        })
        // The spinner and its spacer come after the list, only while a later page loads.
        if (state.endlessLoading) {
            controller.add(ProgressModel().apply {
                id("endless_progress1")
            })
            controller.add(SpaceModel().apply {
                id("endlessSpace1")
                height(16.dpToPx())
            })
        }
    }
}
