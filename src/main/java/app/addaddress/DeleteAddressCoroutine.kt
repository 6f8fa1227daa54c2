package app.addaddress

import address.usecase.DeleteAddressUsecase
import me.jallavo.address.addresscommon.ManageAddressViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage

// Deletes the address while the state shows loading; a failure is reported in a snack bar.
suspend fun deleteAddressCoroutine(
    model: ManageAddressViewModel,
    addressId: ULong
) {

    model.state.value = model.state.value.copy(loading = true)

    val result = model.deleteAddressUsecase
        .execute(
            DeleteAddressUsecase.Params(addressId)
        )
    if (result is Result.Failure) {
        model.events.send(Consumable(AddAddressEvent.ShowSnackBar(result.errorMessage(model.stringLoader))))
    }
    // Re-reads the state after the suspension so changes made meanwhile are kept, and clears
    // loading after success and failure alike.
    model.state.value = model.state.value.copy(loading = false)
}
