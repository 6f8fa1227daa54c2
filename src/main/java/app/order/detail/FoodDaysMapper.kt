/*
 * Formats each calendar date with the EEEE_MMM_dd_yyyy pattern in the device's default locale. All
 * dates go out together as one food-days bottom-sheet event, each with a blank status and the same
 * color attribute.
 */
package app.order.detail

import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.entities.OrderDelivery
import me.jallavo.order.ui.detail.OrderDetailsViewModel
import java.util.Locale
import calendar.Calendar2
import calendar.CalendarDateImpl
import calendar.DateFormatter
import calendar.DatePattern

class FoodDaysMapper(private val days: List<Calendar2>, private val viewModel: OrderDetailsViewModel) {
    fun mapDays() {
        val dates = days.map { delivery ->
            val locale = Locale.getDefault()
            // Only CalendarDateImpl can be formatted here; any other Calendar2 throws and ends the
            // whole mapping before an event is posted.
            if (delivery !is CalendarDateImpl) {
                throw IllegalArgumentException("illegal type!")
            }
            OrderDelivery(
                deliveryDate = DateFormatter(delivery, locale).format(DatePattern.EEEE_MMM_dd_yyyy),
                status = "",
                color = R.attr.generalPrimary300
            )
        }
        viewModel.events.post(
            Consumable(
                OrderDetailsAction.ShowFoodDaysBottomSheet(
                    days = dates
                )
            )
        )
    }
}
