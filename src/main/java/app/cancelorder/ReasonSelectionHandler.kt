/*
 * Listener for the checkable reason rows that writes the chosen cancel reason into the view model
 * state. The cancel coroutines later read that value as reasonAll.
 */
package app.cancelorder

import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.order.ui.cancel.CancelOrderFragment
import shop.model.CancelOrderItemReason

internal class ReasonSelectionHandler(
    private val fragment: CancelOrderFragment
) : (CheckableItemRow, Boolean) -> Unit {
    override fun invoke(item: CheckableItemRow, checked: Boolean) {
        val model = fragment.viewModel
        val id = item.id
        val state = model.state
        val value = state.value
        // Maps the row id to a cancel reason; unchecking clears the reason
        val reason = if (checked) {
            // Row ids 0 to 2 pick fixed reasons, and any other id, such as 3, becomes OTHER.
            when (id.toInt()) {
                0 -> CancelOrderItemReason.CancelReason.I_WILL_NOT_BE_HOME
                1 -> CancelOrderItemReason.CancelReason.MEALS_NOT_MEETING_EXPECTATIONS
                2 -> CancelOrderItemReason.CancelReason.ORDER_CREATED_BY_ACCIDENT
                else -> CancelOrderItemReason.CancelReason.OTHER
            }
        } else {
            null
        }
        // The state is replaced by a copy of the value read above, so only reasonAll changes.
        state.value = value.copy(reasonAll = reason)
    }
}
