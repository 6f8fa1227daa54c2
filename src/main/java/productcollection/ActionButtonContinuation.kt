/*
 * Runs the action-button toggle for one product card on the collection screen, marking that
 * product as selected in state while the suspended use case runs and unmarking it afterwards, and
 * sending an error snackbar effect when the use case fails.
 */
package productcollection

import app.commerce.usecase.ToggleProductActionButtonUsecase
import app.product.ProductCardHelper
import app.ui.listeners.JallavoSnackbar.SnackbarType
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.errorMessage
import me.jallavo.home.ui.productcollection.ProductCollectionViewModel

internal suspend fun ProductCollectionViewModel.onActionButton(fid: FID) {

    // The mark is applied to a copy of the current product list by fid, and the same fid is
    // unmarked after the result is handled, whether it succeeded or failed.
    this.state.value = this.state.value.copy(
            products = ProductCardHelper.markProductSelected(
                    this.state.value.products, fid,
                    true
            )
    )

    when (val result =
            toggleProductActionButtonUsecase.execute(ToggleProductActionButtonUsecase.Params(fid))) {
        is me.jallavo.bases.Result.Failure -> {
            // The failure message is shown to the user as an error snackbar
            events.send(Consumable(ProductCollectionEffect.ShowSnackBar(
                    type = SnackbarType.ERROR,
                    message = result.errorMessage(stringLoader)
            )))
        }
        else -> {}
    }

    this.state.value = this.state.value.copy(
            products = ProductCardHelper.markProductSelected(
                    this.state.value.products, fid,
                    false
            )
    )

}
