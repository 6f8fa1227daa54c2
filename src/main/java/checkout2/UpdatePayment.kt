/*
 * Action carrying a checkout token and whether to apply a voucher.
 */
package checkout2

import app.store.Action

data class UpdatePayment(
    val checkoutToken: String,
    val applyVoucher: Boolean
) : Action
