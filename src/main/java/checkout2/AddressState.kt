/*
 * Checkout address state: all, available and unavailable address lists, plus the selected address,
 * which is null by default.
 */
package checkout2

import me.jallavo.entities.Address
import app.store.State

data class AddressState(val addressItems: List<Address> = mutableListOf(),
                        val availableAddressItems: List<Address> = mutableListOf(),
                        val unavailableAddressItems: List<Address> = mutableListOf(),
                        val selectedAddress: Address? = null
) : State
