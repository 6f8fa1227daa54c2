/*
 * Sends an edited address to the repository, then replaces it in app state by dispatching
 * DeleteAddress for the old id followed by AddAddress with the repository's returned address.
 */
package address.usecase

import app.repository.AddressRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.AddAddress
import checkout2.DeleteAddress
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.Address
import receipt.AddressRepository

/** смена адреса
 */


class UpdateAddressUsecase(
    private val repository: AddressRepository,
    private var store: Store<AppState>,
    dispatchers: AppCoroutineDispatchers
) : ParamUseCase<UpdateAddressUsecase.Params>(dispatchers.io) {

    class Params(
        val addressId: ULong,
        val address: Address
    )

    override suspend fun doWork(params: Params) {
        /**
         * getOrThrow makes a failed update throw before either dispatch, leaving the store
         * unchanged.
         */
        val address = (repository as AddressRepoImpl).updateAddress(
            id = params.addressId,
            address = params.address
        ).getOrThrow()

        /**
         * Removal is dispatched before addition, so the state ends up holding the repository's
         * version rather than params.address.
         */
        store.concurrentDispatch(DeleteAddress(params.addressId))
        store.concurrentDispatch(AddAddress(address))
    }
}
