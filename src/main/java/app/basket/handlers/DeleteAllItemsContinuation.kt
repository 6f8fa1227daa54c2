/*
 * Removes all cart items through the usecase; only a failure does anything here, by emitting a
 * snackbar event with its error message, and success leaves the state unchanged.
 */
package app.basket.handlers

import app.cart.RemoveAllCartItemsUsecase
import me.jallavo.basket.ui.BasketViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage

internal suspend fun BasketViewModel.deleteAllItems() {
    val result = removeAllCartItemsUsecase.execute(RemoveAllCartItemsUsecase.Params())
    if (result is Result.Failure) {
        events.value = Consumable(BasketEvent.ShowSnackBar(result.errorMessage(stringLoader)))
    }
}
