/*
 * Action naming one cart item, by unsigned id, to delete.
 */
package checkout2

import app.store.Action

data class DeleteCartItemAction(val cartItemId: ULong) : Action
