/*
 * Pairs a cart item's price with a reseller price and an isSet flag.
 */
package shop.model

import me.jallavo.bases.Money

data class ResellerPrice(
        val cartItemID: ULong,
        val price: Money,
        val resellerPrice: Money,
        val isSet: Boolean
)
