/*
 * Deletes one card by id, setting the loading flag for the call and clearing it after either
 * result. A failure becomes an error snackbar, while success changes no state here.
 */
package app.checkout.card

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.checkout.ui.payment.card.CardViewModel
import usecase.DeleteCardUseCase

suspend fun deleteCardFlow(
    viewModel: CardViewModel,
    cardId: String
) {
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(loading = true)
    when (val result = viewModel.deleteCardUseCase.execute(DeleteCardUseCase.Params(cardId))) {
        is Result.Success -> {}

        is Result.Failure -> {
            viewModel.events.send(Consumable(CardEvent.ShowSnackBar(result.errorMessage(viewModel.resources))))
        }
    }
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(loading = false)
}
