/*
 * Deletes an address by id on the IO dispatcher and removes it from the app store only when the
 * repository reports success.
 */
package address.usecase

import app.state.AppState
import app.store.Store
import checkout2.DeleteAddress
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.AddressRepository

class DeleteAddressUsecase(
    private val repository: AddressRepository,
    private val store: Store<AppState>,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : ParamUseCase<DeleteAddressUsecase.Params>(dispatcher = appCoroutineDispatchers.io) {
    override suspend fun doWork(params: Params) {
        val successResult = repository.deleteAddress(params.addressId)
        val deleteAddressesSuccess = successResult.getOrThrow()
        // A false flag returns without touching the store, while a failed result has already
        // thrown at getOrThrow.
        if (!deleteAddressesSuccess) return
        store.concurrentDispatch(DeleteAddress(params.addressId))
    }

    class Params(val addressId: ULong)
}
