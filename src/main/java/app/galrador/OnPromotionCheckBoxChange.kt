/*
 * Toggles the promotion flag by sending the negation of the current passOnPromotionToCustomer
 * value to the view model's selection-flag use case.
 */
package app.galrador

import app.checkout2.SetSelectionFlagUsecase
import me.jallavo.dalvetix.ui.payment.GalraDorViewModel

class OnPromotionCheckBoxChange(private val viewModel: GalraDorViewModel) {
    suspend operator fun invoke() {
        viewModel.setSelectionFlagUsecase.execute(SetSelectionFlagUsecase.Params(!viewModel.mutableState.value.passOnPromotionToCustomer))
    }
}
