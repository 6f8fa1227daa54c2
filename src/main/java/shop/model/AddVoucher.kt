/*
 * Pairs a voucher with the Money amount that was added for it.
 */
package shop.model

import me.jallavo.bases.Money

data class AddVoucher(
    val addedAmount: Money,
    val voucher: Voucher
)
