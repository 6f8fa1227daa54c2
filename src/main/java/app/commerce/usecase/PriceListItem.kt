/*
 * Describes one priced entry for a variant; every field except the three optional price bounds has
 * a default, so callers must pass rrpPrice, minPrice and maxPrice, possibly as null.
 */
package app.commerce.usecase

import me.jallavo.bases.FID
import me.jallavo.bases.Money
import me.jallavo.entities.DiscountCode
import shop.model.PurchaseType

data class PriceListItem(
    val id: Long = 0,
    val title: String = "",
    val price: Money = Money(0.0),
    val rrpPrice: Money?,
    val minPrice: Money?,
    val maxPrice: Money?,
    val variantId: FID = FID(""),
    val subtitle: String = "",
    val off: String = "",
    val type: PurchaseType = PurchaseType.ONE_TIME,
    val promotion: DiscountCode? = null,
    val hasInfo: Boolean = false
)
