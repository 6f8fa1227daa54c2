/*
 * Toggles the discount preference by sending the negation of the current passOnDiscountToCustomer
 * flag to the view model's boolean-preference use case.
 */
package app.galrador

import app.checkout2.SetBooleanPreferenceUsecase
import me.jallavo.dalvetix.ui.payment.GalraDorViewModel

class OnDiscountCheckBoxChange(private val viewModel: GalraDorViewModel) {
    suspend operator fun invoke() {
        viewModel.setBooleanPreferenceUsecase.execute(SetBooleanPreferenceUsecase.Params(!viewModel.mutableState.value.passOnDiscountToCustomer))
    }
}
