/*
 * Action naming one cart item, by unsigned id, to decrease.
 */
package checkout2

import app.store.Action

data class DecreaseCartItemAction(val cartItemId: ULong) : Action
