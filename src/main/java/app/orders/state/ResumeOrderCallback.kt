/*
 * Handles a resume tap on a subscription row. A resumable.result of true saves the item's id as
 * the resume target in state and opens the resume sheet. A null or false result shows the reason
 * as a snackbar, but only if that reason is present and not blank.
 */
package app.orders.state

import app.order.epoxy.SubscriptionItemView.SubscriptionItem
import app.ui.listeners.JallavoSnackbar
import me.jallavo.order.ui.order.OrdersFragment

class ResumeOrderCallback(private val fragment: OrdersFragment) : Function1<SubscriptionItem, Unit> {

    override fun invoke(subscriptionItem: SubscriptionItem) {
        if (subscriptionItem.resumable?.result == true) {
            fragment.viewModel.state.value =
                fragment.viewModel.state.value!!.copy(resumeOrderItemId = subscriptionItem.orderItemId)
            fragment.showPauseResumeSheet(OrdersFragment.SubscriptionAction.RESUME)
        } else {
            subscriptionItem.resumable?.reason?.let {
                if (it.isNotBlank()) {
                    JallavoSnackbar.make(fragment.binding.root, it).show()
                }
            }
        }
    }
}
