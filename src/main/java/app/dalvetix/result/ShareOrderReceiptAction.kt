/*
 * Click handler that fetches the receipt for the order ID in the fragment's navigation arguments
 * and turns the outcome into a one-shot event. It runs in the view model's scope and sets
 * shareButtonLoading to true before the repository call and false after it. It then posts SharePDF
 * with the returned URI on success, or a snackbar with the failure's message.
 */
package app.dalvetix.result

import androidx.lifecycle.viewModelScope
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.dalvetix.ui.result.DalveTixResultFragment
import kotlinx.coroutines.launch
import order.usecase.GetOrderReceiptUsecase

class ShareOrderReceiptAction(private val fragment: DalveTixResultFragment): () -> Unit{

    override fun invoke() {

        val viewModel = fragment.viewModel

        val orderId = FID(fragment.navArgs.orderId)

        viewModel.viewModelScope.launch {

            val newState = viewModel.state.value.copy(shareButtonLoading = true)

            viewModel.state.value = newState

            val result = viewModel.resultRepository.execute(
                GetOrderReceiptUsecase.Params(
                    orderId
                )
            )

            // Cleared before branching, so the button resets whatever the result is.
            viewModel.state.value = viewModel.state.value.copy(shareButtonLoading = false)

            // A result that is neither Success nor Failure posts no event.
            if (result is Result.Success) {

                viewModel.events.post(
                    Consumable(
                        DalveTixEvent.SharePDF(
                            result.data
                        )
                    )
                )
            } else if (result is Result.Failure) {

                viewModel.events.post(
                    Consumable(
                        DalveTixEvent.ShowSnackBar(result.errorMessage(viewModel.stringLoader))
                    )
                )
            }
        }
    }
}
