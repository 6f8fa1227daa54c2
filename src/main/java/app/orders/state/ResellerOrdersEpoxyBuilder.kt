/*
 * Builds the Epoxy list for the reseller orders screen: one spacer and one order cell for each
 * entry in state.orders, with each cell opening that order's detail through the fragment's
 * internalDeepLink. A closing spacer follows, and then a progress row while endlessLoading is set.
 */
package app.orders.state

import app.ui.ProgressModel
import app.ui.ResellerOrderModel_
import app.ui.SpaceModel
import com.airbnb.epoxy.EpoxyController
import me.jallavo.bases.FID
import me.jallavo.bases.dpToPx
import me.jallavo.order.ui.order.ResellerOrdersFragment

class ResellerOrdersEpoxyBuilder(
    private val state: OrdersViewState,
    private val fragment: ResellerOrdersFragment,

    ) : Function1<EpoxyController, Unit> {

    override fun invoke(controller: EpoxyController) {
        // Ids are suffixed with the list index, so the third order gets spaceOrder2 and
        // resellerOrders2, which keeps them unique within one build.
        state.orders.forEachIndexed { index, orderView ->

            val space = SpaceModel()
            space.setIdText("spaceOrder$index")
            space.setSpace(dpToPx(8))
            controller.add(space)

            val order = ResellerOrderModel_()
            order.withId("resellerOrders$index")
            order.withOrder(orderView)
            order.withOnCellClickCallback { orderId: FID ->
                fragment.internalDeepLink.openOrderDetail(orderId.toString())
            }
            controller.add(order)
        }

        val space2 = SpaceModel()
        space2.setIdText("space2")
        space2.setSpace(dpToPx(16))
        controller.add(space2)
        if (state.endlessLoading) {
            controller.add(
                ProgressModel().apply { setIdText("endless_progress1") }
            )
            controller.add(SpaceModel().apply {
                setIdText("endlessSpace1")
                setSpace(dpToPx(16))
            })
        }
    }
}
