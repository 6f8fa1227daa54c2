/*
 * Builds the Epoxy model list for the upcoming-profits screen from one view state. Each order
 * becomes an 8dp spacer plus an order cell, followed by a closing 16dp spacer and, while another
 * page loads, a progress row.
 */
package app.upcoming

import com.airbnb.epoxy.EpoxyController
import app.ui.ProgressModel
import app.ui.ResellerOrderModel_
import app.ui.SpaceModel
import app.ui.helpers.dpToPx
import me.jallavo.bases.FID
import me.jallavo.you.ui.upcoming.UpcomingProfitsFragment

class ProfitsModelBuilder(
    val state: UpcomingProfitsViewState,
    val fragment: UpcomingProfitsFragment
) : (EpoxyController) -> Unit {
    override operator fun invoke(controller: EpoxyController) {
        // Model IDs embed the list index, so each spacer and cell stays unique within the
        // controller. Clicking a cell opens that order's detail through the fragment's deep link.
        state.upcomingProfits.forEachIndexed { index, order ->
            controller.add(SpaceModel().apply {
                id("spaceOrder$index")
                setSpace(8.dpToPx())
            })
            controller.add(ResellerOrderModel_().apply {
                withId("resellerOrders${index}")
                withOrder(order)
                withOnCellClickCallback { it: FID ->
                    fragment.internalDeepLink.openOrderDetail(it.toString())
                }
            })
        }
        controller.add(SpaceModel().apply {
            id("space2")
            setSpace(16.dpToPx())
        })
        // Shown only during pagination; the first-page load uses the separate loading flag
        // instead.
        if (state.endlessLoading) {
            controller.add(ProgressModel().apply {
                id("endless_progress1")
            })
            controller.add(SpaceModel().apply {
                id("endlessSpace1")
                setSpace(16.dpToPx())
            })
        }
    }
}
