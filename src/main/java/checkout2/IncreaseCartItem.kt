package checkout2

import app.store.Action

/**
 * Action naming a cart item by its unsigned id for an increase.
 */
data class IncreaseCartItem(val cartItemId: ULong) : Action
