package retry.payment

import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getOrNull
import me.jallavo.checkout.ui.payment.retry.RetryPaymentViewModel
import order.usecase.GetOrderUsecase

/**
 * Loads the order for [fid], stops the loading state and either stores the order
 * or emits a snackbar effect with the error message.
 */
internal suspend fun RetryPaymentViewModel.getOrderCoroutine(fid: FID) {
    // Both outcomes clear loading first, so the spinner stops on failure too; state must already
    // hold a value.
    val response = getOrderUsecase.execute(GetOrderUsecase.Params(fid))
    state.value = state.value.copy(loading = false)
    if (response is Result.Failure) {
        val message = errorMessage(response, stringLoader)
        events.value = Consumable(PaymentRetryEffect.ShowSnackBar(message = message))
    } else {
        // A non-failure without a value returns early, leaving order null.
        val order = response.getOrNull() ?: return
        state.value = state.value.copy(order = order)
    }
}
