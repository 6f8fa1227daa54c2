/*
 * Discount rule; both count bounds and the description are nullable, while the amount is a
 * non-null Double.
 */
package shop.model

import me.jallavo.entities.DiscountDescriptionTemplate

data class DiscountRule(
    val id: Long,
    val startCount: Int?,
    val endCount: Int?,
    val countType: DiscountCountType,
    val discountType: DiscountRuleType,
    val discountAmount: Double,
    val description: DiscountDescriptionTemplate?,
)
