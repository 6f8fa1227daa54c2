/*
 * Switches the home screen to a category and an optional sub-category. It emits a loading event,
 * resets products with the new ids and loading set, loads page 1, then clears both loading flags.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.home.ui.home.HomeFragment

class CategorySelectionHandler(private val fragment: HomeFragment) :
    (ULong, ULong?) -> Unit {
    override fun invoke(categoryId: ULong, subCategoryId: ULong?) {
        val viewModel = fragment.viewModel
        val newCategoryId = categoryId
        // Cancelling the previous job first means that after quick repeated taps only the latest
        // selection finishes its load.
        viewModel.pendingRequestY?.cancel(null)
        viewModel.pendingRequestY = viewModel.viewModelScope.launch {
            viewModel.events.send(
                Consumable(HomeEvent.ShowLoadingEvent)
            )
            viewModel.state.value =
                viewModel.state.value.copy(
                    mainCategorySelectedId = newCategoryId,
                    subCategorySelectedId = subCategoryId,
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
}
