/*
 * Describes one cart line: variant and price record, selling price, discount, quantity,
 * subscription flag, shipment dates and creation time.
 */
package shop.model

import datetime.Calendar2
import me.jallavo.bases.FID
import me.jallavo.bases.Money

data class CartItem(
    val id: ULong,
    val cartId: ULong,
    val variantID: FID,
    val variantPriceID: ULong,
    val sellingPrice: Money,
    val variant: Variant,
    val discountAmount: Money,
    val quantity: Int,
    val isSubscription: Boolean,
    val orderShipments: List<Calendar2>,
    val cartToken: String?,
    val createdAt: Calendar2,
)
