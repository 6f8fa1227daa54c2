/*
 * Loads the user's cards through the use case and turns a failure into an error snackbar. The
 * loading flag is cleared on both outcomes, and success writes nothing else to state here.
 */
package app.checkout.card

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.checkout.ui.payment.card.CardViewModel
import usecase.LoadCardsUseCase

suspend fun loadUserCardsFlow(viewModel: CardViewModel) {
    when (val result = viewModel.loadCardsUseCase.execute(LoadCardsUseCase.Params())) {
        is Result.Success -> {}

        is Result.Failure -> {
            viewModel.events.send(Consumable(CardEvent.ShowSnackBar(result.errorMessage(viewModel.resources))))
        }
    }
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(loading = false)
}
