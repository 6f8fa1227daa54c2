package deleteaccount

import app.deleteaccount.DeleteAccountEffect
import app.ui.listeners.JallavoSnackbar
import app.user.usecase.DeleteAccountUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.you.ui.deleteaccount.DeleteAccountViewModel

/**
 * The delete button's work: deletes the account (which also clears the local session), then moves
 * on to the result screen; a failure is shown as a snackbar. The button loads meanwhile.
 */
class DeleteAccountRequest(private val viewModel: DeleteAccountViewModel) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(loading = true)
        val result = viewModel.deleteAccountUsecase.execute(DeleteAccountUsecase.Params(deleteRemote = false, deleteLocal = false))
        viewModel.state.value = viewModel.state.value.copy(loading = false)
        when (result) {
            is Result.Success -> viewModel.events.send(Consumable(DeleteAccountEffect.NavigateToResult))
            is Result.Failure -> viewModel.events.send(
                Consumable(DeleteAccountEffect.ShowSnackbar(result.errorMessage(viewModel.stringLoader), JallavoSnackbar.SnackbarType.ERROR))
            )
        }
    }
}
