/*
 * Action carrying a whole Address to add, not just its id.
 */
package checkout2

import app.store.Action
import me.jallavo.entities.Address

data class AddAddress(val address: Address) : Action
