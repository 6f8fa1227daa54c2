/*
 * Toggles an automatic collection key and reloads products from page 1, suspending until the load
 * returns. It emits a loading event, clears products with loading set, calls loadProducts, then
 * resets both loading flags.
 */
package app.home.ui

import me.jallavo.bases.AutoCollectionKey
import me.jallavo.bases.Consumable
import me.jallavo.home.ui.home.HomeViewModel

class OnAutomaticCollectionContinuation(
    private val viewModel: HomeViewModel,
    private val key: AutoCollectionKey
) {
    suspend operator fun invoke() {
        viewModel.events.send(
            Consumable(HomeEvent.ShowLoadingEvent)
        )

        // Selecting the already selected collection clears the selection
        val currentSelected = viewModel.state.value.automaticCollectedSelected
        // For example, with A selected, invoking with A stores null, and invoking with B stores B.
        val newSelection = if (currentSelected == key) null else key

        viewModel.state.value = viewModel.state.value.copy(
            automaticCollectedSelected = newSelection,
            products = emptyList(),
            loading = true,
            endlessLoading = false
        )

        viewModel.loadProducts(page = 1)

        viewModel.state.value = viewModel.state.value.copy(
            loading = false,
            endlessLoading = false
        )
    }
}
