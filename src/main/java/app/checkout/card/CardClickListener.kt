/*
 * Handles the add-card screen's clicks, with the action number given at construction deciding what
 * a click does. Action 0 asks for the date picker with the current expiry, and 1 and 2 both toggle
 * code visibility. Any other value reads the form and launches the add-card flow in the view
 * model's scope.
 */
package app.checkout.card

import android.view.View
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.checkout.ui.payment.card.AddCardFragment
import me.jallavo.checkout.ui.payment.card.CardViewModel
import util.ViewUtils

class CardClickListener(
    private val fragment: AddCardFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.events.send(Consumable(CardEvent.OpenDatePicker(viewModel.stateFlow.value.expireYear, viewModel.stateFlow.value.expireMonth)))
            }
            1, 2 -> fragment.viewModel.toggleCvvVisibility()
            else -> {
                val cardLabel = fragment.binding.cardLabel.text
                val numberRaw = fragment.binding.cardNumber.text
                // All whitespace is removed, so a number typed as "4111 1111" reaches the Luhn
                // check as "41111111".
                val cardNumber = numberRaw.trim().filterNot { it.isWhitespace() }
                // Empty or non-numeric input gives null and all zeros read as 0, and the validation
                // rejects both; the code is kept as typed, leading zeros included.
                val cvv = fragment.binding.cvv2.text.takeIf { it.toIntOrNull() != null }
                val viewModel: CardViewModel = fragment.viewModel
                ViewUtils.getViewModelScope(viewModel).launch { addNewCardItemFlow(cardLabel, cardNumber, viewModel, cvv) }
            }
        }
    }
}
