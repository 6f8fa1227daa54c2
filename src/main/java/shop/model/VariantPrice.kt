/*
 * One priced option of a variant for one purchase type; only sellingPrice and discountRule are
 * non-null, and Variant compares sellingPrice.
 */
package shop.model

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.DiscountCode

data class VariantPrice(
    val id: Long,
    val type: PurchaseType,
    val variantId: FID,
    val sellingPrice: Money,
    val rrpPrice: Money?,
    val minPrice: Money?,
    val maxPrice: Money?,
    val basePrice: Money?,
    val discountedSellingPrice: Money?,
    val commission: Money?,
    val discountedPercentage: Double?,
    val discountRule: List<DiscountRule>,
    val promotion: DiscountCode?
)
