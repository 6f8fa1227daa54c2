/*
 * Clears premium delivery pricing by asking the billing calculator to recompute with no delivery
 * configs.
 */
package shipping

import app.checkout2.CalculateCartBillingMultiDeliveryUsecase
import me.jallavo.checkout.ui.shipping.ShippingViewModel

internal suspend fun ShippingViewModel.onRemovePremiumDelivery() {
    priceCalculator.invoke(CalculateCartBillingMultiDeliveryUsecase.Params(deliveryConfig = emptyList()))
}
