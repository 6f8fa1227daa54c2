/*
 * Toggles a like for the shown product: flags likeLoading, runs the toggle through deliveryRules,
 * posts an error snackbar on failure, then clears the flag.
 */
package app.detail

import app.commerce.usecase.ToggleProductLikeUsecase.ToggleProductLikeParams
import app.ui.listeners.JallavoSnackbar
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.product.ui.pdpcommon.DetailViewModel

suspend fun likeClicked(viewModel: DetailViewModel) {
    // Without a product, returns before any loading flag is set.
    val productId = viewModel.product?.id ?: return

    val uiState = viewModel.uiState.value
    viewModel.uiState.value = uiState.copy(likeLoading = true)

    val result = viewModel.deliveryRules.execute(ToggleProductLikeParams(productId))
    if (result is Result.Failure) {
        viewModel.events.post(
            Consumable(
                DetailEvent.ShowSnackBar(
                    result.errorMessage(viewModel.stringLoader),
                    JallavoSnackbar.SnackbarType.ERROR
                )
            )
        )
    }
    // Reads fresh state, not the old snapshot, keeping changes made while execute was suspended.
    viewModel.uiState.value = viewModel.uiState.value.copy(likeLoading = false)
}
