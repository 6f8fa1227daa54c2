/*
 * Holds a cart's billing figures as Money values: total, payable price, discount code, voucher,
 * used voucher and shipping, plus a flag saying whether a discount applies.
 */
package shop.model

import me.jallavo.bases.Money

data class CartBillingDetail(
    val totalAmount: Money,
    val payablePrice: Money,
    val discountCodeAmount: Money,
    val voucherAmount: Money,
    val usedVoucher: Money,
    val shippingCost: Money,
    val hasDiscount: Boolean
)
