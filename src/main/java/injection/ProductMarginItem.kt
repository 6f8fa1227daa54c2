/*
 * A basket item with its typed price text and error text, empty when none.
 */
package injection

import shop.model.BasketItem

data class ProductMarginItem(val basket: BasketItem, val price: String, val error: String)
