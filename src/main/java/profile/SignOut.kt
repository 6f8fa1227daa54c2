package profile

import app.ui.listeners.JallavoSnackbar
import app.user.usecase.LogoutUsecase
import app.you.state.YouState
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.you.ui.main.YouViewModel
import util.ViewUtils

/** The sign-out sheet's confirm button: signs out in the view model's scope. */
fun confirmSheetButton2(viewModel: YouViewModel) {
    ViewUtils.getViewModelScope(viewModel).launch { handleConfirmation(viewModel) }
}

/**
 * Logs out while the sign-out row shows progress. Logging out resets the store, which restarts
 * the app at its start; a failed logout is shown as a snackbar.
 */
suspend fun handleConfirmation(viewModel: YouViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isSigningOut = true)
    val result = viewModel.logoutUsecase.execute(LogoutUsecase.Params())
    viewModel.uiState.value = viewModel.uiState.value.copy(isSigningOut = false)
    if (result is Result.Failure) {
        viewModel.events.send(
            Consumable(YouState.ShowSnackbar(result.errorMessage(viewModel.stringLoader), JallavoSnackbar.SnackbarType.ERROR))
        )
    }
}
