/*
 * Action naming one cart item, by unsigned id, to increase.
 */
package checkout2

import app.store.Action

data class IncreaseCartItemAction(val cartItemId: ULong) : Action
