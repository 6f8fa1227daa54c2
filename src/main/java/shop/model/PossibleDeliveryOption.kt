/*
 * Groups delivery choices as a list of CartTimeScope entries, each with provider, dates, cost and
 * code.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.Money

data class PossibleDeliveryOption(
    val groups: List<CartTimeScope>
) {
    /**
     * The time window is kept as separate start and end hour and minute ints.
     */
    data class CartTimeScope(
        val deliveryProvider: DeliveryProvider,
        val dates: List<Calendar2>,
        val cost: Money,
        val code: String,
        val startHour: Int,
        val endHour: Int,
        val startMinute: Int,
        val endMinute: Int,
    )
}
