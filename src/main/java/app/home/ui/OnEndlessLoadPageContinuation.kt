/*
 * Loads the page stored in nextPage, or returns at once when nextPage is null.
 */
package app.home.ui

import me.jallavo.home.ui.home.HomeViewModel

class OnEndlessLoadPageContinuation(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val nextPage = viewModel.state.value.nextPage ?: return

        viewModel.state.value = viewModel.state.value.copy(
            loading = nextPage == 1,
            endlessLoading = nextPage != 1
        )

        viewModel.loadProducts(page = nextPage)

        viewModel.state.value = viewModel.state.value.copy(
            loading = false,
            endlessLoading = false
        )
    }
}
