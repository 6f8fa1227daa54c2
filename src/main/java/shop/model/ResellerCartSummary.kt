/*
 * Summarizes a reseller cart: shipment cost, discounts, RRP and selling totals, commission, order
 * total, discount and promotion flags, and cart errors.
 */
package shop.model

import me.jallavo.bases.Money
import me.jallavo.entities.DiscountCode

data class ResellerCartSummary(
    val shipmentCost: Money,
    val shippingDiscount: DiscountCode?,
    val discount: Money,
    val totalRRPPrice: Money,
    val totalSellingPrice: Money,
    val totalCommission: Money,
    val orderTotal: Money,
    val hasDiscount: Boolean,
    val hasPromotion: Boolean,
    val cartErrors: List<CartError>?,
)
