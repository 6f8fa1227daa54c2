/*
 * Immutable state for the add-margin screen. It starts loading, with Continue disabled, no items
 * and a breakup of four default Money values, and is replaced through copy.
 */
package injection

import me.jallavo.bases.Money
import me.jallavo.bases.UiMessage
import reseller.PriceBreakView.PriceBreakupItem

data class AddMarginViewState(
    val contentState: UiMessage = UiMessage.Loading,
    val isContinueEnabled: Boolean = false,
    val setResellingPriceLoading: Boolean = false,
    val priceBreakupLoading: Boolean = false,
    val priceBreakupError: Boolean = false,
    val productMarginItems: List<ProductMarginItem> = emptyList(),
    val priceBreakup: PriceBreakupItem? = PriceBreakupItem(Money(), Money(), Money(), Money())
)
