/*
 * Saves the country code and number part to the profile, then dispatches UpdateShipment to the app
 * store so checkout state holds the chosen option, address and ids. It runs on the IO dispatcher
 * and completes without a result.
 */
package app.cart2

import app.state.AppState
import checkout2.UpdateShipment
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.CompletableUseCase
import me.jallavo.entities.Address
import shop.model.PossibleDeliveryOption
import receipt.ProfileRepository
import app.repository.ProfileRepoImpl
import app.store.Store

class UpdateCurrentCheckoutShipmentUsecase constructor(
    private val profileRepo: ProfileRepository,
    private val store: Store<AppState>,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : CompletableUseCase<UpdateCurrentCheckoutShipmentUsecase.Params>(dispatcher = appCoroutineDispatchers.io) {
    override suspend fun doWork(params: Params) {
        (profileRepo as ProfileRepoImpl).saveCountryAndMobile(params.countryCode, params.postalCode)
        store.dispatch(
            UpdateShipment(
                selectedDeliveryItem = params.cart,
                shipmentAddressItem = params.address,
                shipmentAddressId = params.deliveryDate.toLong(),
                billingAddressId = params.shippingMethod,
                shipmentNumber = params.countryCode + params.postalCode,
                shipmentNote = params.phone
            )
        )
    }

    /**
     * postalCode is stored and dispatched as the number part; phone becomes the shipment note and
     * shippingMethod the billing address id.
     */
    class Params(
        val cart: PossibleDeliveryOption?,
        val deliveryDate: ULong,
        val address: Address,
        val shippingMethod: ULong?,
        val countryCode: String,
        val postalCode: String,
        val phone: String
    )
}
