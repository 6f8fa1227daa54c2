/*
 * Loads every saved address and the addresses returned by the zip-code lookup, then treats each
 * address whose id is absent from that lookup as unavailable. All three lists go to the app store
 * in one SetAvailableAndUnavailableAddressList action. The work runs on the io dispatcher given to
 * ParamUseCase. Both repository calls need the repository to be an AddressRepoImpl, or the cast
 * throws.
 */
package address.usecase

import app.repository.AddressRepoImpl
import app.state.AppState
import app.store.Store
import checkout2.SetAvailableAndUnavailableAddressList
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getSuccessValue
import me.jallavo.entities.Address
import receipt.AddressRepository

/** Получить список всех, недоступных и доступных адресов
 */


class GetAvailableAndUnavailableAddressesUsecase(
        private val repository: AddressRepository,
        private var store: Store<AppState>,
        dispatchers: AppCoroutineDispatchers
) : ParamUseCase<GetAvailableAndUnavailableAddressesUsecase.NoParams>(dispatchers.io) {

    class NoParams

    override suspend fun doWork(params: NoParams) = doWork()

    /**
     * A null success value from either call becomes an empty list, so the dispatch below still
     * happens with empty lists.
     */
    suspend fun doWork() {
        // all addresses
        val addressItems: MutableList<Address> =
                (repository as AddressRepoImpl).getAllAddresses(null, null).getSuccessValue()?.toMutableList()  ?: mutableListOf()
        val availableAddressItems: MutableList<Address> = (repository as AddressRepoImpl).getAddressesByZipCode().getSuccessValue()?.toMutableList()  ?: mutableListOf()
        val unavailableAddressItems: MutableList<Address> = mutableListOf()

        // Unavailable starts as a copy of all addresses and loses each one with a matching id: all
        // [1,2,3] and available [2] give unavailable [1,3]. With no available addresses, every
        // address stays unavailable.
        if (addressItems.isNotEmpty()) {
            unavailableAddressItems.addAll(addressItems)
            if (availableAddressItems.isNotEmpty()) {

                addressItems?.forEach { addressItem ->
                    availableAddressItems?.forEach { availableAddressItem ->
                        if (addressItem.id == availableAddressItem.id) {
                            unavailableAddressItems.remove(addressItem)
                        }
                    }
                }
            }
        }


        store.concurrentDispatch(
                SetAvailableAndUnavailableAddressList(addressItems, availableAddressItems, unavailableAddressItems)
        )
    }
}
