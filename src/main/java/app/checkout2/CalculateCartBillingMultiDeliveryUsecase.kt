/*
 * Computes the shipping cost for a list of delivery configurations on the IO dispatcher and writes
 * it to the store with UpdateShipmentCost.
 */
package app.checkout2

import app.repository.CheckoutRepo
import app.state.AppState
import app.store.Store
import checkout2.UpdateShipmentCost
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.Money
import me.jallavo.bases.ParamUseCase
import me.jallavo.bases.getOrThrow
import receipt.CheckoutRepository
import shop.model.DeliveryConfig

class CalculateCartBillingMultiDeliveryUsecase(
    private val store: Store<AppState>,
    private val repository: CheckoutRepository,
    dispatchers: AppCoroutineDispatchers,
): ParamUseCase<CalculateCartBillingMultiDeliveryUsecase.Params>(dispatchers.io) {

    override suspend fun invoke(params: Params) {

        // An empty list skips the repository call and sets the stored cost to Money(0.0), so
        // removing every delivery choice resets the cost to zero.
        if (params.deliveryConfig.isNullOrEmpty())
        {
            store.concurrentDispatch(UpdateShipmentCost(Money(0.0)))
            return
        }
        // Vouchers are left out of this calculation. A failed result throws from getOrThrow, and
        // the stored cost stays unchanged.
        val result=(repository as CheckoutRepo).calculateCartBillingMultiDelivery(
            useVoucher = false,
            deliveryConfigs = params.deliveryConfig
        )
            .getOrThrow()
        store.concurrentDispatch(UpdateShipmentCost(result.shippingCost))
    }

    data class Params(
        val deliveryConfig:List<DeliveryConfig>
    )

}
