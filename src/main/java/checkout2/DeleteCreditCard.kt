/*
 * Action deleting a card by String id, the same id type AddCreditCard uses.
 */
package checkout2

import app.store.Action

data class DeleteCreditCard(val cardId: String) : Action
