/*
 * Action carrying a complete list of CustomerCard items in one step.
 */
package checkout2

import app.store.Action
import shop.model.CustomerCard

data class SetCreditCardList(val cardItems: List<CustomerCard>) : Action
