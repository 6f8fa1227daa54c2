package shop.model

import ec.CartItemId

/**
 * Pairs an attribute id with the chosen value id, which is a plain String.
 */
data class ProductSelectedAttributeValue(
    val attributeId: CartItemId,
    val selectedValueId: String,
)
