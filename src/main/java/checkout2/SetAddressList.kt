/*
 * Action carrying a complete list of Address items in one step.
 */
package checkout2

import app.store.Action
import me.jallavo.entities.Address

data class SetAddressList(val addressItems: List<Address>) : Action
