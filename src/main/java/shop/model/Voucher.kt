/*
 * Voucher record holding total, used and left Money amounts, an optional expiry and owner, a
 * status string and an expired flag.
 */
package shop.model

import calendar.Calendar2
import me.jallavo.bases.Money

data class Voucher(
    val id: ULong,
    val userId: ULong?,
    val user: User?,
    val name: String?,
    val description: String?,
    val code: String,
    val totalAmount: Money,
    val usedAmount: Money,
    val leftAmount: Money,
    val expireAt: Calendar2?,
    val status: String,
    val isExpired: Boolean,
)
