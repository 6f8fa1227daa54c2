/*
 * Voucher list with a stored total that is passed in, not computed from the list.
 */
package shop.model

import me.jallavo.bases.Money

data class UserVouchers(val list: List<Voucher>, val totalLeftAmount: Money)
