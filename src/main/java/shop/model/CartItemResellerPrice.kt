/*
 * Pairs a cart item ID with a reselling price and unsigned quantity.
 */
package shop.model

import me.jallavo.bases.Money

data class CartItemResellerPrice(val cartItemID: ULong, val resellingPrice: Money, val quantity: ULong)
