package app.addaddress

import addaddress.AddAddressEvent
import address.usecase.UpdateAddressUsecase
import kotlinx.coroutines.CoroutineScope
import me.jallavo.address.addresscommon.AddAddressViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.entities.Address

/**
 * Coroutine body that saves an edited address under the id the form was opened with. The confirm
 * button shows progress meanwhile; once saved the form closes, and a failure is shown with the form
 * kept.
 */
class UpdateAddressCoroutine(private val viewModel: AddAddressViewModel, private val address: Address) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.state.value.updatedAddressId ?: return
        viewModel.state.value = viewModel.state.value.copy(confirmButtonLoading = true)
        when (val result = viewModel.updateAddressUsecase.execute(UpdateAddressUsecase.Params(id, address))) {
            is Result.Success -> viewModel.events.send(Consumable(AddAddressEvent.GoBack))
            is Result.Failure -> viewModel.events.send(
                Consumable(AddAddressEvent.ShowMessage(result.errorMessage(viewModel.stringLoader)))
            )
        }
        viewModel.state.value = viewModel.state.value.copy(confirmButtonLoading = false)
    }
}
