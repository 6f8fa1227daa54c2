/*
 * Holds a cart's ID, payable price, discount-code amount and codes, delivery discount, message,
 * status and postal code.
 */
package shop.model

import me.jallavo.bases.Money
import me.jallavo.entities.DiscountCode

data class CartInfo(
    val id: ULong,
    val payablePrice: Money,
    val discountCodeAmount: Money,
    val discount: DiscountCode?,
    val discounts: List<DiscountCode>?,
    val deliveryDiscount: DiscountCode?,
    val message: String?,
    val status: CartStatus,
    val postalCode: String?,
)
