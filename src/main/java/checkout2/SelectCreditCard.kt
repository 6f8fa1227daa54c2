/*
 * Action selecting a CustomerCard, which is nullable, so null can be sent.
 */
package checkout2

import app.store.Action
import shop.model.CustomerCard

data class SelectCreditCard(val card: CustomerCard?) : Action
