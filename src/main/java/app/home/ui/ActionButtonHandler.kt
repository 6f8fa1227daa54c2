/*
 * Handles a product's action-button tap for one FID inside the view model scope. It rebuilds the
 * product list with that FID marked selected, runs the toggle use case, and sends any failure as a
 * snackbar event. It then rebuilds the list with the mark cleared. Each step rereads state.value,
 * so it copies the latest state.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import app.commerce.usecase.ToggleProductActionButtonUsecase
import app.product.ProductCardHelper
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.home.ui.home.HomeFragment

class ActionButtonHandler(
    private val fragment: HomeFragment
) : (FID) -> Unit {
    override fun invoke(fid: FID) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            viewModel.state.value =
                viewModel.state.value.copy(
                    products = ProductCardHelper.markProductSelected(
                        list = viewModel.state.value.products,
                        fid,
                        true
                    )
                )

            val handleActionButtonClickedResponse =
                viewModel.toggleProductActionButtonUsecase.execute(
                    ToggleProductActionButtonUsecase.Params(
                        fid
                    )
                )

            // Only a Result.Failure produces a snackbar; any other result goes straight to
            // clearing the mark.
            if (handleActionButtonClickedResponse is Result.Failure) {
                val errorMessage =
                    handleActionButtonClickedResponse.errorMessage(
                        viewModel.stringLoader
                    )
                viewModel.events.send(
                    Consumable(HomeEvent.ShowSnackBar(errorMessage))
                )
            }

            // This runs after success and failure alike, so the mark set above is always cleared
            // once the use case returns.
            viewModel.state.value = viewModel.state.value.copy(
                products = ProductCardHelper.markProductSelected(
                    list =
                        viewModel.state.value.products,
                    productId = fid,
                    selected = false
                )
            )
        }
    }
}
