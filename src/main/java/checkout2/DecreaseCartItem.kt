package checkout2

import app.store.Action

/**
 * Action naming a cart item by its unsigned id for a decrease.
 */
data class DecreaseCartItem(val cartItemId: ULong) : Action
