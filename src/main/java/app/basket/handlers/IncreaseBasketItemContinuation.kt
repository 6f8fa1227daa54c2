/*
 * Increases one basket item through the cart usecase, with the same loading-flag sequence as the
 * decrease handler but using increaseLoading; any failure becomes a snackbar event.
 */
package app.basket.handlers

import app.cart.IncreaseCartItemUsecase
import me.jallavo.basket.ui.BasketViewModel
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage

internal suspend fun BasketViewModel.increaseBasketItem(itemId: ULong) {
    // Items with other ids are kept as the same objects; if no id matches, state is still
    // reassigned with unchanged content.
    val loadingItems = state.value.basketItems.map { basketItem ->
        if (basketItem.id == itemId) {
            basketItem.copy(increaseLoading = true)
        } else basketItem
    }
    state.value = state.value.copy(basketItems = loadingItems)

    val result = increaseCartItemUsecase.execute(IncreaseCartItemUsecase.Params(itemId))
    if (result is Result.Failure) {
        events.value = Consumable(BasketEvent.ShowSnackBar(result.errorMessage(stringLoader)))
    }

    // Rereads state after the call so that updates made during the suspension are not overwritten.
    val idleItems = state.value.basketItems.map { basketItem ->
        if (basketItem.id == itemId) {
            basketItem.copy(increaseLoading = false)
        } else basketItem
    }
    state.value = state.value.copy(basketItems = idleItems)
}
