package shop.model

import ec.CartItemId

/**
 * Ties one message to a cart item through itemID. Several errors may name one item.
 */
data class CartError(
    val itemID: CartItemId,
    val message: String,
)
