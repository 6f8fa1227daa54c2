/*
 * Recalculates cart billing from the delivery groups of the currently selected premium option.
 */
package shipping

import app.checkout2.CalculateCartBillingMultiDeliveryUsecase
import me.jallavo.checkout.ui.shipping.ShippingViewModel
import shop.model.DeliveryConfig

internal suspend fun ShippingViewModel.onPremiumDeliveryItemSelected() {
    // Each group becomes one DeliveryConfig; no selected option or no groups gives an empty list,
    // the same request onRemovePremiumDelivery sends.
    val list = stateFlow.value.selectedDeliveryOption?.groups?.map {
        DeliveryConfig(
            dates = it.dates,
            code = it.code
        )
    } ?: emptyList()

    priceCalculator.invoke(CalculateCartBillingMultiDeliveryUsecase.Params(deliveryConfig = list))
}
