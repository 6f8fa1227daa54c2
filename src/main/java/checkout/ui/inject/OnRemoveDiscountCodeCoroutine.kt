/*
 * Removes the discount code while the promotion box shows as loading. The loading flag is cleared
 * on success or failure, and a failure also sends an error snackbar.
 */
package checkout.ui.inject

import app.checkout2.RemoveDiscountCodeUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.checkout.ui.payment.PaymentViewModel

internal suspend fun onRemoveDiscountCode(model: PaymentViewModel) {
    model.state.value =
        model.state.value.copy(promotionCodeBoxLoading = true)
    val result = model.removeDiscountCodeUsecase.execute(RemoveDiscountCodeUsecase.Params())
    // A result that is neither Success nor Failure leaves promotionCodeBoxLoading stuck at true.
    if (result is Result.Success) {
        model.state.value =
            model.state.value.copy(promotionCodeBoxLoading = false)
    } else if (result is Result.Failure) {
        // The message is built by errorMessage from the failure and the model's string loader.
        model.events.send(
            Consumable(
                PaymentEvent.ShowSnackBar(
                    errorMessage(result, model.stringLoader)
                )
            )
        )
        model.state.value =
            model.state.value.copy(promotionCodeBoxLoading = false)
    }
}
