/*
 * Action carrying a list of per-item reseller prices for the cart.
 */
package checkout2

import app.store.Action
import shop.model.CartItemResellerPrice

data class UpdateResellingPrices(
    val resellingPrices: List<CartItemResellerPrice>
) : Action
