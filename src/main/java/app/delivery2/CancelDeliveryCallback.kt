/*
 * Reacts to a cancel request on the next-delivery screen, taking a shipment id, an order item id
 * and the operation result. On failure it shows the reason in a snackbar. On success it opens the
 * cancel-order screen with toolbar and title texts, a cancelType, and both ids.
 */
package app.delivery2

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.fedshi.res.R
import me.jallavo.bases.FID
import me.jallavo.order.ui.nextdelivery.NextDeliveryFragment
import app.ui.listeners.JallavoSnackbar
import shop.model.ResultWithReason

class CancelDeliveryCallback(
    private val fragment: NextDeliveryFragment
) : (FID, FID, ResultWithReason) -> Unit {
    override fun invoke(shipmentId: FID, orderItemId: FID, opResult: ResultWithReason) {
        if (!opResult.result) {
            val message = opResult.reason
            // A null or blank reason makes the failure silent, with no snackbar.
            if (!message.isNullOrBlank()) {
                JallavoSnackbar.make(fragment.binding.root, message).show()
            }
        } else {
            // Both ids are passed as strings via toString, so the destination has to read them as
            // strings.
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_nextDeliveryFragment_to_cancelOrderFragment, bundleOf(
                    "toolbar" to fragment.getString(R.string.cancel_next_delivery),
                    "title" to fragment.getString(R.string.cancel_next_delivery_desc),
                    "cancelType" to 0,
                    "shipmentId" to shipmentId.toString(),
                    "orderItemId" to orderItemId.toString()
                )
            )
        }
    }
}
