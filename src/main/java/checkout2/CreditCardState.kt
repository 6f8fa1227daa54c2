/*
 * Holds a card list and an optional selected card, both empty by default.
 */
package checkout2

import app.store.State
import shop.model.CustomerCard

data class CreditCardState(
    val cardItems: List<CustomerCard> = emptyList(),
    val selectedCard: CustomerCard? = null,
) : State
