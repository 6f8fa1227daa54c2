/*
 * Loads cart time scopes and turns each one into a checkable row for the delivery-time sheet, with
 * deliveryOptionsLoading set for the length of the call. Each date of each group in a scope
 * becomes one formatted line giving the weekday, provider, hour range and cost. These lines are
 * sorted by timestamp and joined into the row text. The raw scopes and the rows are stored
 * together, so a row's id indexes into possibleDeliveryOptions.
 */
package shipping

import app.cart2.GetCartTimeScopesUsecase
import com.fedshi.res.R
import java.text.DecimalFormat
import java.util.Locale
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.checkout.ui.shipping.ShippingViewModel
import me.jallavo.design.listutil.CheckableItemRow
import calendar.CalendarDateImpl
import calendar.DatePattern
import calendar.DateFormatter

suspend fun ShippingViewModel.loadPremiumDelivery() {
    stateFlow.value = stateFlow.value.copy(deliveryOptionsLoading = true)
    cartTimeScopesUseCase.execute(GetCartTimeScopesUsecase.Params()).apply {
        if (this is Result.Failure) {
            events.send(
                Consumable(
                    ShippingEvent.ShowSnackBar(
                        this.errorMessage(stringLoader)
                    )
                )
            )
        }
        if (this is Result.Success) {
            val checkableItemRows = mutableListOf<CheckableItemRow>()
            // Pads minutes to two digits: a window with start 9:5 and end 12:0 prints as 9:05 and
            // 12:00. Hours go through toString and are not padded.
            val hourDecimal = DecimalFormat("00")
            for (i in this.data.indices) {
                // Lines keyed by date and time so they come out in time order
                val dates = sortedMapOf<Long, String>()

                val text = StringBuilder()
                data[i].groups.forEach { group ->
                    group.dates.forEach {
                        val date = it.millis
                        val locale = Locale.getDefault()
                        // Formatting needs a CalendarDateImpl. Any other date type throws, which
                        // ends the whole load.
                        if (it !is CalendarDateImpl) {
                            throw IllegalArgumentException("illegal type!")
                        }
                        // A later date at the same time replaces the earlier line. A zero cost
                        // shows the free label instead of the amount.
                        dates[date] = String.format(
                            stringLoader.get(R.string.delivery_provider_time_placeholder),
                            DateFormatter(it, locale).format(DatePattern.EEE),
                            group.deliveryProvider.name,
                            group.startHour.toString(),
                            hourDecimal.format(group.startMinute),
                            group.endHour.toString(),
                            hourDecimal.format(group.endMinute),
                            if (group.cost.isZero()) stringLoader.get(R.string.free) else group.cost.toString()
                        )
                    }
                }
                // Lines are joined in ascending time order, each wrapped in newlines.
                dates.entries.map { text.append("\n${it.value}\n") }
                // The row id is the scope's position as text, so the first scope gets "0" and the
                // third gets "2".
                checkableItemRows.add(CheckableItemRow(i.toString(), text.toString()))
            }
            stateFlow.value = stateFlow.value.copy(
                possibleDeliveryOptions = data,
                possibleDeliveryList = checkableItemRows
            )
        }
    }
    stateFlow.value = stateFlow.value.copy(deliveryOptionsLoading = false)
}
