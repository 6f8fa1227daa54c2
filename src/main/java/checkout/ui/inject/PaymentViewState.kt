/*
 * Immutable payment screen state. The coroutines change it by copying it with new field values, as
 * with promotionCodeBoxLoading.
 */
package checkout.ui.inject

import app.commerce.usecase.ReportItem
import me.jallavo.bases.Money
import me.jallavo.design.listutil.CheckableItemRow
import shop.model.CustomerCard

/**
 * onContinueClicked reads applyVoucher and passes it unchanged to the voucher usecase.
 */
data class PaymentViewState(
    val cardItem: CustomerCard? = null,
    val payItems: List<CheckableItemRow> = emptyList(),
    val promotionCodeBoxLoading: Boolean = false,
    val promotionCodeBoxTitle: String = "",
    val applyVoucher: Boolean = false,
    val userVoucherAmount: Money? = null,
    val reportItems: List<ReportItem> = emptyList(),
    val chargeAmount: String = "",
    val isContinueButtonEnabled: Boolean = false
)
