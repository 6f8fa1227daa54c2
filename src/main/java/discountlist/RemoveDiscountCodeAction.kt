/*
 * Removes one applied discount through the view model's repository and updates the view model's
 * state before and after the call. The state is always replaced with a copy, never edited in
 * place.
 */
package discountlist

import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.components.discountlistsheet.JallavoAppliedDiscountListViewModel
import app.ui.listeners.JallavoSnackbar
import app.checkout2.RemoveDiscountCodeByIdUsecase

/**
 * Marks the discount as loading while it is removed. On failure the loading flags
 * are cleared and an error snackbar is posted.
 */
class RemoveDiscountCodeAction(
        private val viewModel: JallavoAppliedDiscountListViewModel,
        private val discountId: ULong,
) {

    suspend operator fun invoke() {
        val uiStateStub = viewModel.uiState
        val uiState = uiStateStub.value
        // Only the item whose id equals discountId gets loading = true; if no id matches, the list
        // is published unchanged and the remove call still runs.
        val appliedDiscounts = uiState.appliedDiscounts.map {
            if (it.id == discountId) {
                it.copy(loading = true)
            } else it
        }
        uiStateStub.value = uiStateStub.value.copy(
                appliedDiscounts = appliedDiscounts.toMutableList(),
        )

        val result = viewModel.discountRepository.execute(RemoveDiscountCodeByIdUsecase.Params(discountId))
        if (result is Result.Failure) {
            val failedState = uiStateStub.value
            // Re-reads the current value and clears loading on every applied discount, not only
            // the one being removed.
            uiStateStub.value = failedState.copy(
                    appliedDiscounts = uiStateStub.value.appliedDiscounts.map { it.copy(loading = false) }.toMutableList(),
            )
            // The error is wrapped in a Consumable, with its message resolved through
            // stringLoader.
            viewModel.events.value = Consumable(
                    SheetUiState.ShowSnackBar(
                            message = result.errorMessage(viewModel.stringLoader),
                            type = JallavoSnackbar.SnackbarType.ERROR,
                            gravity = JallavoSnackbar.SnackbarPosition.BOTTOM,
                    )
            )
        }
    }

}
