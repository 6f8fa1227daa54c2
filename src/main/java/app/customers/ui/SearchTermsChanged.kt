/*
 * Waits half a second, stores the new search terms in state, then asks the view model to reload
 * addresses.
 */
package app.customers.ui

import kotlinx.coroutines.delay
import me.jallavo.address.resellerui.customers.ManageCustomersViewModel

class SearchTermsChanged(private val viewModel: ManageCustomersViewModel, private val searchTerms: String) {
    suspend operator fun invoke() {
        delay(500L)
        viewModel.state.value = viewModel.state.value!!.copy(searchTerms = searchTerms)
        viewModel.loadAddresses()
    }
}
