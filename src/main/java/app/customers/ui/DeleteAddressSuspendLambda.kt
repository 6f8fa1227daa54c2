/*
 * Runs one address deletion for a customer id: the matching row is flagged as loading, the delete
 * use case is awaited, and the failure path reverts that flag.
 */
package app.customers.ui

import address.usecase.DeleteAddressUsecase
import kotlinx.coroutines.CoroutineScope
import me.jallavo.address.resellerui.customers.ManageCustomersViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage

// Coroutine body launched by ManageCustomersViewModel.deleteAddress.
class DeleteAddressSuspendLambda(private val model: ManageCustomersViewModel, private val customerId: ULong) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every row with the matching id is flagged; an id matching none leaves the list as it
        // was, but the delete is still requested.
        val newList = model.state.value.customers.map {
            if (it.id == customerId) {
                return@map it.copy(loading = true)
            }
            return@map it
        }
        model.state.value = model.state.value.copy(customers = newList)
        // delete
        val useCase = model.deleteAddressUsecase
        val result = useCase.execute(DeleteAddressUsecase.Params(customerId))
        // On failure the row is enabled again and a snackbar is sent; success changes no state
        // here.
        if (result is Result.Failure) {
            // State is read again after the suspending call instead of reusing newList, so changes
            // made to the list while the call ran are kept.
            model.state.value = model.state.value.copy(customers = model.state.value.customers.map {
                if (it.id == customerId) it.copy(loading = false) else it
            })
            model.events.send(Consumable(ManageCustomersAction.ShowSnackBar(message = result.errorMessage(model.stringLoader))))
        }
    }
}
