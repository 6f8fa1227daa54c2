/*
 * Holds the address screen's mobile-search inputs and flags, loading flags, the address lists
 * (all, available and unavailable) and the selected address.
 */
package app.addaddress

import me.jallavo.entities.Address

/**
 * Every field has a default, so ManageAddressViewState() gives an empty, non-loading starting
 * state.
 */
data class ManageAddressViewState(
    val searchCountryCode: String? = null,
    val searchMobile: String? = null,
    val inSearchState: Boolean = false,
    val showSearchLoading: Boolean = false,
    val showFilterResult: Boolean = false,
    val showNoResultState: Boolean = false,
    val loading: Boolean = false,
    val addresses: List<Address> = emptyList(),
    val availableAddresses: List<Address> = emptyList(),
    val unavailableAddresses: List<Address> = emptyList(),
    val selectedAddress: Address? = null,
    val confirmButtonLoading: Boolean = false,
)
