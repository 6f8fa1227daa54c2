/*
 * Builds a card from the typed label, number and code plus the expiry held in the view model's
 * state, and checks it with a Luhn sum, a non-zero expiry and a non-zero code. The result of that
 * check is written to state before anything else happens. Only a card that passes is sent to the
 * add-card use case, with the confirm button held in loading until the call returns.
 */
package app.checkout.card

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.checkout.ui.payment.card.CardViewModel
import shop.model.CreditCardItem
import usecase.AddCardUseCase

suspend fun addNewCardItemFlow(
    cardLabel: String,
    cardNumber: String,
    viewModel: CardViewModel,
    cvv: String?
) {
    // Expiry is read from state rather than passed in, so the state defaults of 0 fail the check
    // below.
    val card = CreditCardItem(
        id = "",
        label = cardLabel,
        cardNumber = cardNumber,
        expireYear = viewModel.stateFlow.value.expireYear,
        expireMonth = viewModel.stateFlow.value.expireMonth,
        cvv2 = cvv
    )

    // Luhn checksum over the card number, only when a label and a number are present
    val label = card.label
    var luhnValid = false
    if (!label.isNullOrEmpty() && card.cardNumber.isNotEmpty()) {
        val number = card.cardNumber
        var sum = 0
        // Digits at odd positions from the right are added unchanged, starting with the last
        // digit.
        for (index in number.length - 1 downTo 0 step 2) {
            sum += number[index] - '0'
        }
        // Every second digit from the right is doubled, and a two-digit result is reduced by 9,
        // which equals summing its digits. For example, "18" gives 8 + 2 = 10, which is valid,
        // while "12" gives 2 + 2 = 4, which is not.
        for (index in number.length - 2 downTo 0 step 2) {
            var doubled = (number[index] - '0') * 2
            if (doubled > 9) {
                doubled -= 9
            }
            sum += doubled
        }
        luhnValid = sum % 10 == 0
    }

    // A null code short-circuits before toInt, so that call never sees null.
    val cardValidation = luhnValid
            && card.expireYear != 0
            && card.expireMonth != 0
            && card.cvv2 != null
            && card.cvv2.toInt() != 0

    // This is written before the early return so that a failed check still reaches the screen.
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(cardValidation = cardValidation)

    if (!cardValidation) {
        return
    }

    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(confirmButtonLoading = true)
    // Both branches clear the loading flag that was set just before this call.
    when (viewModel.addCardUseCase.execute(AddCardUseCase.Params(card))) {
        is Result.Success -> {
            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                cardValidation = true,
                confirmButtonLoading = false
            )

            // Dismiss is sent only after the state update, so validation is back to true when the
            // screen closes.
            viewModel.events.send(Consumable(CardEvent.Dismiss))
        }

        is Result.Failure -> viewModel.stateFlow.value =
            viewModel.stateFlow.value.copy(cardValidation = false, confirmButtonLoading = false)
    }
}
