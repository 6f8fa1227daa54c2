/*
 * Loads cities into the customers view model's state, or sends a one-time snackbar event with the
 * error message if the load fails.
 */
package app.customers.ui

import address.usecase.GetCitiesUsecase
import me.jallavo.address.resellerui.customers.ManageCustomersViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage

class LoadCitiesAndDistrict(private val viewModel: ManageCustomersViewModel) {
    suspend operator fun invoke() {
        val citiesResult = viewModel.cityUseCase.execute(GetCitiesUsecase.NoParams())
        // state.value must already be set, or !! throws. copy keeps every other field unchanged.
        if (citiesResult is Result.Success) viewModel.state.value = viewModel.state.value!!.copy(cities = citiesResult.data)
        else if (citiesResult is Result.Failure)
            viewModel.events.send(Consumable(ManageCustomersAction.ShowSnackBar(errorMessage(citiesResult, viewModel.stringLoader))))
    }
}
