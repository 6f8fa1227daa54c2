/*
 * Reacts to a card row's check change by launching the select flow in the view model's scope.
 * Checking passes the row's id and unchecking passes null, and the flow then looks up the matching
 * card in state.
 */
package app.checkout.card

import me.jallavo.checkout.ui.payment.card.CardViewModel
import me.jallavo.checkout.ui.payment.card.ManageCardsFragment
import me.jallavo.design.listutil.CheckableItemRow
import kotlinx.coroutines.launch
import util.ViewUtils

class CardRowSelectedHandler(private val fragment: ManageCardsFragment) : Function2<CheckableItemRow, Boolean, Unit>{
    override fun invoke(row: CheckableItemRow, checked: Boolean) {
        if (checked) {
            val viewModel: CardViewModel = fragment.viewModel
            val cardId = row.id
            ViewUtils.getViewModelScope(viewModel).launch { selectCardFlow(viewModel, cardId) }
        } else {
            val viewModel: CardViewModel = fragment.viewModel
            ViewUtils.getViewModelScope(viewModel).launch { selectCardFlow(viewModel, null) }
        }
    }

}
