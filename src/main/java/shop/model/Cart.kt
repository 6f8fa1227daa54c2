/*
 * Bundles a cart's info with its list of errors and its list of items.
 */
package shop.model

data class Cart(
    val cartInfo: CartInfo,
    val cartError: List<CartError>,
    val cartItems: List<CartItem>,
)
