/*
 * Pairs an item's unsigned ID with an error message about that item.
 */
package shop.model


data class CartError(
    val itemID: ULong,
    val message: String,
)
