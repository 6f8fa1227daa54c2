/*
 * Payout record tying one money amount to a non-null list of orders.
 */
package shop.model

import datetime.Calendar
import me.jallavo.bases.FID
import me.jallavo.bases.Money

data class Payout(
    val id: FID,
    val amount: Money,
    val orders: List<Order>,
    val createdAt: Calendar,
    val comment: String?,
)
