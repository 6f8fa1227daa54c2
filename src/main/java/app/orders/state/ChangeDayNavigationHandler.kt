/*
 * Handles the result of a change-day request for a shipment item on the orders screen: a refused
 * result shows its reason in a snackbar, and an accepted one opens the change-day screen with the
 * shipment, the item and the chosen date.
 */
package app.orders.state

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.listeners.JallavoSnackbar
import calendar.Calendar2
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.order.ui.order.OrdersFragment
import shop.model.ResultWithReason

class ChangeDayNavigationHandler(
    private val fragment: OrdersFragment,
) : Function4<FID, FID, Calendar2, ResultWithReason, Unit>{

    override fun invoke(
        shipmentId: FID,
        orderItemId: FID,
        selectedDay: Calendar2,
        result: ResultWithReason,
    ) {
        // Check if the change day operation is valid
        if (!result.result) {
            // A refusal whose reason is null or blank is dropped silently; either way the method
            // returns before any navigation.
            if (!result.reason.isNullOrBlank()) {
                JallavoSnackbar.make(fragment.binding.root, result.reason ?: "").show()
            }
            return
        }

        // Navigate to the change day screen with shipment details
        val navController = fragment.findNavController()
        // The date is split into separate day, month and year ints plus the month name as a
        // string; both ids travel in their toString() form.
        val direction = Bundle()
        direction.putString("shipmentId", shipmentId.toString())
        direction.putString("orderItemId", orderItemId.toString())
        direction.putInt("deliveryDay", selectedDay.day())
        direction.putInt("deliveryMonth", selectedDay.month())
        direction.putInt("deliveryYear", selectedDay.year())
        direction.putString("deliveryMonthName", selectedDay.monthName())
        navController.navigate(R.id.action_ordersFragment_to_changeDayFragment, direction)


    }
}
