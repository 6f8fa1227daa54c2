/*
 * Runs the health-data sync for SyncHealthViewModel and reports the outcome through the view
 * model's state and event channel. It raises the loading flag, awaits the Google Fit body-data use
 * case, clears the flag, and then sends one consumable event.
 */
package onboarding.ui

import app.health.GetGoogleFitBodyDataUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.onboarding.ui.synchealth.SyncHealthViewModel

internal class SyncClickedContinuation(
        private val viewModel: SyncHealthViewModel,
) {

    suspend fun execute() {
        viewModel.loadingState.value = DetailViewState(true)
        val result = viewModel.getGoogleFitBodyDataUsecase.execute(GetGoogleFitBodyDataUsecase.Params())
        // The flag is cleared before the event is sent, so the spinner is already hidden when the
        // result is handled.
        viewModel.loadingState.value = DetailViewState(false)
        when (result) {
            is Result.Success -> viewModel.events.send(Consumable(ViewEvent.Completed))
            is Result.Failure -> viewModel.events.send(Consumable(ViewEvent.ShowSnackBar(result.errorMessage(viewModel.stringLoader))))
        }
    }

}
