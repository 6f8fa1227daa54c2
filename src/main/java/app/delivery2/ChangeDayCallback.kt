/*
 * Reacts to a change-day request on the next-delivery screen, taking a shipment id, an order item
 * id, the next delivery date and the operation result. On failure it shows the reason in a
 * snackbar. On success it opens the change-day screen with the ids and the current delivery date.
 */
package app.delivery2

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.fedshi.res.R
import calendar.Calendar2
import me.jallavo.bases.FID
import me.jallavo.order.ui.nextdelivery.NextDeliveryFragment
import app.ui.listeners.JallavoSnackbar
import shop.model.ResultWithReason

class ChangeDayCallback(
    private val fragment: NextDeliveryFragment
) : (FID, FID, Calendar2, ResultWithReason) -> Unit {
    override fun invoke(shipmentId: FID, orderItemId: FID, nextDeliveryDate: Calendar2, opResult: ResultWithReason) {
        if (!opResult.result) {
            val message = opResult.reason
            // A null or blank reason makes the failure silent, with no snackbar.
            if (!message.isNullOrBlank()) {
                JallavoSnackbar.make(fragment.binding.root, message).show()
            }
        } else {
            // The Calendar2 date is split into separate day, month, year and monthName arguments,
            // and the ids are passed as strings.
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_nextDeliveryFragment_to_changeDayFragment, bundleOf(
                    "shipmentId" to shipmentId.toString(),
                    "orderItemId" to orderItemId.toString(),
                    "deliveryDay" to nextDeliveryDate.day,
                    "deliveryMonth" to nextDeliveryDate.month,
                    "deliveryYear" to nextDeliveryDate.year,
                    "deliveryMonthName" to nextDeliveryDate.monthName
                )
            )
        }
    }
}
