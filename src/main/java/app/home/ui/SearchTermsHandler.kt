/*
 * Debounces search input. Each call replaces the job in pendingRequestX, so only terms left
 * unchanged for 500 ms are stored and loaded from page 1.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jallavo.home.ui.home.HomeFragment

class SearchTermsHandler(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(searchTerms: String) {
        val viewModel = fragment.viewModel
        // A cancel during the delay drops the earlier terms before they change state.
        viewModel.pendingRequestX?.cancel(null)
        viewModel.pendingRequestX = viewModel.viewModelScope.launch {
            // Debounce input before searching
            delay(500L)
            viewModel.state.value = viewModel.state.value.copy(
                searchTerms = searchTerms,
                showSearchLoading = true
            )
            viewModel.loadProducts(page = 1)
        }
    }
}
