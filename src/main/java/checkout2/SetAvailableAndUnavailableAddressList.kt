/*
 * Action carrying three Address lists together: all items, the available ones and the unavailable
 * ones.
 */
package checkout2

import app.store.Action
import me.jallavo.entities.Address

data class SetAvailableAndUnavailableAddressList(
    val addressItems: List<Address>,
    val availableAddressItems: List<Address>,
    val unavailableAddressItems: List<Address>,
) : Action
