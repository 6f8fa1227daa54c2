/*
 * Immutable screen state for managing customers, changed through copy. cities stays null until
 * loaded, while the customer and address lists start empty.
 */
package app.customers.ui

import customer.CustomerDetailView
import me.jallavo.entities.Address
import me.jallavo.entities.City

data class ManageCustomersViewState(
    val searchTerms: String? = null,
    val cities: List<City>? = null,
    val selectedCity: City? = null,
    val filteredTempCityId: ULong? = null,
    val loading: Boolean = false,
    val customers: List<CustomerDetailView.CustomerDetail> = listOf(),
    val addresses: List<Address> = listOf()
)
