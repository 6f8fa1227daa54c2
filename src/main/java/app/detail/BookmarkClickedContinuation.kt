/*
 * Toggles the bookmark of the detail view model's current product through its variantRules use
 * case, holding bookmarkLoading true in uiState while the suspended call runs and posting an error
 * snackbar event on failure; success posts nothing.
 */
package app.detail

import app.commerce.usecase.ToggleProductBookmarkUsecase
import app.ui.listeners.JallavoSnackbar.SnackbarType
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.product.ui.pdpcommon.DetailViewModel

internal suspend fun DetailViewModel.onBookmarkClicked() {
    // Without a loaded product nothing is toggled and the loading flag is never raised.
    val productId = this.product?.id ?: return

    this.uiState.value = this.uiState.value.copy(
            bookmarkLoading = true
    )

    when (val result = this.variantRules.execute(
            ToggleProductBookmarkUsecase.ToggleProductBookmarkParams(
                    productId
            )
    )) {
        is Result.Failure -> this.events.post(
                Consumable(
                        DetailEvent.ShowSnackBar(
                                errorMessage(result, stringLoader), SnackbarType.ERROR
                        )
                )
        )
        else -> {}
    }

    this.uiState.value = this.uiState.value.copy(
            bookmarkLoading = false
    )
}
