/*
 * Bundles the chosen variant's id, low-stock flag, price id and promotion with its price list and
 * an optional final price.
 */
package app.commerce.usecase

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.DiscountCode

data class SelectedVariantItem(
    val selectedVariantId: FID,
    val isInventoryLow: Boolean,
    val selectedVariantPriceId: Long,
    val selectedVariantPricePromotion: DiscountCode?,
    val priceList: List<PriceListItem>,
    val finalPrice: Money?
)
