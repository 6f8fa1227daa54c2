/*
 * Builds the Epoxy list of order cards for the orders fragment from state.orders, wiring each
 * card's more-menu, cell tap and delivery-days tap to the fragment. The more-menu opens an
 * OrdersMenuSheet whose details, cancel and share entries first dismiss the sheet. They then open
 * the order, ask the view model to delete it, or share its id as text. The list starts with a
 * spacer and ends with a spacer plus an optional loading row.
 */
package app.orders.state

import androidx.lifecycle.viewModelScope
import app.order.epoxy.OrderModel
import app.ui.ProgressModel
import app.ui.SpaceModel
import clicks.OrdersMenuSheet
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.launch
import me.jallavo.bases.FID
import me.jallavo.bases.dpToPx
import me.jallavo.bases.shareText
import me.jallavo.order.ui.order.OrdersFragment

class ShipmentsEpoxyBuilder(
    private val state: OrdersViewState,
    private val fragment: OrdersFragment,
) : Function1<EpoxyController, Unit>{

    override fun invoke(controller: EpoxyController) {
        controller.add(SpaceModel().apply {
            setIdText("space1")
            setSpace(dpToPx(8))
        })
        val orders = state.orders
        // The helper functions are declared inside the loop, so each one closes over its own
        // orderView, which the delivery-days handler uses.
        orders.forEachIndexed { index, orderView ->
            SpaceModel().apply {
                setIdText("spaceOrder$index")
                setSpace(dpToPx(8))
            }.addTo(controller)

            fun editAction(model:OrdersMenuSheet, orderId: FID) {
                model.dismiss()
                fragment.internalDeepLink.openOrderDetail(orderId.toString())
            }
            fun deleteAction(model:OrdersMenuSheet, orderId: FID) {
                model.dismiss()
                fragment.viewModel.deleteOrder(orderId)
            }
            fun shareAction(model:OrdersMenuSheet, orderId: FID) {
                model.dismiss()
                fragment.requireContext().shareText(orderId.toString())
            }
            fun menuClickListener(orderId: FID) {
                val model = OrdersMenuSheet()
               model.apply {
                    // The reorder and invoice entries get the shared no-op lambdas, so tapping
                    // them does nothing.
                    onReorderClick = NoOpAction
                    onInvoiceClick = NoOpCallback
                    onDetailsClick = { editAction(model, orderId) }
                    onCancelClick = { deleteAction(model, orderId) }
                    onShareClick = { shareAction(model, orderId) }
                }.show(fragment.parentFragmentManager, null)
            }
            fun cellClickListener(orderId: FID) {
                fragment.internalDeepLink.openOrderDetail(orderId.toString())
            }
            // The passed item ids are only checked for null or empty. The call itself uses the
            // order's own grouped shipments, and only when their count is not exactly 1, a
            // condition that a null group list also meets.
            fun shipmentClickListener(orderItemIds: List<*>?) {
                if (orderItemIds.isNullOrEmpty()) return
                if (orderView.orderItemsGroupedByShipments?.size != 1) {
                    // onDurationButtonClicked runs inside a coroutine in viewModelScope, so it may
                    // suspend and is cancelled when the view model is cleared.
                    fragment.viewModel.let { model ->
                        model.viewModelScope.launch { model.onDurationButtonClicked(orderView.orderItemsGroupedByShipments) }
                    }
                }
            }
            OrderModel().apply {
                withId("orders$index")
                setOrder(orderView)
                setOnMoreClickCallback { orderId -> menuClickListener(orderId)  }
                setOnCellClickCallback { orderId -> cellClickListener(orderId)  }
                setOnDeliveryDaysClickCallback { orderItemIds -> shipmentClickListener(orderItemIds)  }
            }.addTo(controller)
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
