/*
 * Loads the possible delivery time options for the cart on the IO dispatcher, and rethrows any
 * repository failure through getOrThrow.
 */
package app.cart2

import repository.ShipmentRepository
import shop.model.PossibleDeliveryOption
import app.repository.ShipmentRepoImpl
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow

class GetCartTimeScopesUsecase  constructor(
    private val cartRepo: ShipmentRepository,
    appCoroutineDispatchers: AppCoroutineDispatchers
) : UseCase<GetCartTimeScopesUsecase.Params, List<PossibleDeliveryOption>>(coroutineDispatcher = appCoroutineDispatchers.io) {

    /**
     * Carries no data; callers pass an empty instance.
     */
    class Params()

    override suspend fun doWork(params: Params): List<PossibleDeliveryOption> {
        /**
         * The cast needs a ShipmentRepoImpl, so any other ShipmentRepository throws
         * ClassCastException here.
         */
        return (cartRepo as ShipmentRepoImpl).getCartTimeScopes().getOrThrow()
    }

}
