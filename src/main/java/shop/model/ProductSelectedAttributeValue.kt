/*
 * Pairs an attribute's unsigned ID with the ID of the value chosen for it, which is held as a
 * string.
 */
package shop.model


data class ProductSelectedAttributeValue(
    val attributeId: ULong,
    val selectedValueId: String,
)
