/*
 * Action selecting an Address, which is nullable, so null can be sent.
 */
package checkout2

import app.store.Action
import me.jallavo.entities.Address

data class SelectAddress(val address: Address?) : Action
