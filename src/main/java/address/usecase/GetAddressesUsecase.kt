/*
 * Fetches addresses on the IO dispatcher, replaces the app store's address list with them and
 * returns the same list to the caller.
 */
package address.usecase

import app.state.AppState
import app.store.Store
import checkout2.SetAddressList
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.Address
import receipt.AddressRepository

class GetAddressesUsecase(
    private val repository: AddressRepository,
    private val store: Store<AppState>,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<GetAddressesUsecase.Params, List<Address>>(coroutineDispatcher = appCoroutineDispatchers.io) {
    override suspend fun doWork(params: Params): List<Address> {
        // A non-null phone wins, and search terms and city id are then ignored. With no phone,
        // both possibly null filters go to getAllAddresses. For example, Params(phone = "5",
        // cityId = 3u) looks up by phone only.
        val addressesResult = when {
            params.phone != null -> {
                repository.getAddressesByPhone(params.phone)
            }
            else -> {
                repository.getAllAddresses(
                    searchText = params.searchedTerms, cityId = params.cityId
                )
            }
        }
        val addresses = addressesResult.getOrThrow()
        // The store is updated only after a successful fetch, because getOrThrow throws first on
        // failure.
        store.concurrentDispatch(SetAddressList(addresses))
        return addresses
    }

    data class Params(
        val phone: String? = null,
        val searchedTerms: String? = null,
        val cityId: ULong? = null
    )
}
