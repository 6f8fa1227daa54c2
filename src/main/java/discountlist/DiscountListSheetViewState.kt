/*
 * Immutable UI state for the discount list sheet; the defaults describe an idle sheet with no
 * promotions, and every change is made through copy.
 */
package discountlist

import me.jallavo.design.listutil.CheckableItemRow

data class JallavoDiscountListSheetViewState(
    val promotionCodeBoxLoading: Boolean = false,
    val promotionCodeBoxTitle: String = "",
    val promotionItems: List<CheckableItemRow> = emptyList(),
    val applyDiscountCodeLoading: Boolean = false,
    val applyDiscountCodeError: String = "",
)
