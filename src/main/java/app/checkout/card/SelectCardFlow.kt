/*
 * Dispatches a selection of the first card in state with the given id, or null when none matches.
 */
package app.checkout.card

import checkout2.SelectCreditCard
import me.jallavo.checkout.ui.payment.card.CardViewModel

suspend fun selectCardFlow(
    viewModel: CardViewModel,
    cardId: String?
) {
    viewModel.store.concurrentDispatch(SelectCreditCard(viewModel.stateFlow.value.cardItems.firstOrNull { card -> card.id == cardId }))
}
