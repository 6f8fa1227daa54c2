/*
 * Restarts the view model's search mapping on each text change: the previous job is cancelled
 * before a new one running SearchTermsChanged is launched in viewModelScope and stored for the
 * next call.
 */
package app.customers.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.address.resellerui.customers.ManageCustomersFragment

class SearchChangedHandler(private val fragment: ManageCustomersFragment) : Function1<String, Unit> {
    override operator fun invoke(terms: String) {
        with(fragment) {
            val model = viewModel
            model.stateMapper?.cancel()
            model.stateMapper = model.viewModelScope.launch { SearchTermsChanged(viewModel = model, searchTerms = terms)() }
        }
    }
}
