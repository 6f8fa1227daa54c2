/*
 * Action naming a card to add only by its String id.
 */
package checkout2

import app.store.Action

data class AddCreditCard(val cardId: String) : Action
