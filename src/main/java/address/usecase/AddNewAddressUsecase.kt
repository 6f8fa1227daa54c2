/*
 * Saves a new address through the repository on the IO dispatcher, then dispatches the saved
 * address to the app store. A failed save throws at getOrThrow, so no store update happens.
 */
package address.usecase

import app.state.AppState
import app.store.Store
import checkout2.AddAddress
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import me.jallavo.entities.Address
import receipt.AddressRepository

class AddNewAddressUsecase(
    private val repository: AddressRepository,
    private val usecase: GetAvailableAndUnavailableAddressesUsecase,
    private val store: Store<AppState>,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : ParamUseCase<AddNewAddressUsecase.Params>(dispatcher = appCoroutineDispatchers.io) {
    override suspend fun doWork(params: Params) {
        with(params.address) {
            // Inside with(params.address), bare names read the address's own fields. address and
            // postalCode must be non-null, or !! throws before the repository is called. City and
            // district pass only their ids.
            val addressResult = repository.addAddress(
                address!!,
                addressLine2,
                title,
                latitude,
                longitude,
                postalCode!!,
                directions,
                buildingNo,
                flat,
                phoneNumber,
                secondPhoneNumber,
                city?.id,
                district?.id,
                note
            )
            val address = addressResult.getOrThrow()
            // Build flavor check: only flavors containing "lys" reload address availability
            if ("exampleProd".contains("lys"))
                usecase.execute(GetAvailableAndUnavailableAddressesUsecase.NoParams())
            // Dispatches the repository's returned address rather than params.address.
            store.concurrentDispatch(AddAddress(address))
        }
    }

    class Params(val address: Address)
}
