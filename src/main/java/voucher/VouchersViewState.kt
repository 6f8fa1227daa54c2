/*
 * Immutable screen state; a null nextPage means there is no further page to load.
 */
package voucher

import me.jallavo.bases.Money
import shop.model.Voucher

data class VouchersViewState(
        val nextPage: Int?,
        val vouchers: List<Voucher>,
        val voucherAmount: Money,
        val loading: Boolean,
        val endlessLoading: Boolean,
)
