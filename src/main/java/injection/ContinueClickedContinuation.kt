/*
 * Sends the entered reselling prices when Continue is clicked. It merges the response back into
 * the item list, or reports the failure as a snackbar. The loading flag is set first and cleared
 * on either outcome.
 */
package injection

import app.cart.SetResellingPricesUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.Money
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel.Companion.mergeWithBasketPrices
import shop.model.CartItemResellerPrice

suspend fun AddMarginViewModel.continueClicked() {
    state.value = state.value.copy(setResellingPriceLoading = true)
    val itemsWithAction = state.value.productMarginItems.map {
        // Text that doesn't parse, such as an empty price, is sent as 0.0, and the basket count
        // becomes an unsigned quantity.
        CartItemResellerPrice(it.basket.id, Money(it.price.toDoubleOrNull() ?: 0.0), it.basket.count.toULong())
    }
    when (val result = setResellingPricesUsecase.execute(SetResellingPricesUsecase.Params(itemsWithAction))) {
        is Result.Success -> {
            val newItems = mergeWithBasketPrices(result.data)
            state.value = state.value.copy(setResellingPriceLoading = false, productMarginItems = newItems)
            // Fires only when every merged item has an empty error.
            if (newItems.none { it.error.isNotEmpty() }) {
                events.value = Consumable(AddMarginEvent.EmptyPriceError)
            }
        }
        is Result.Failure -> {
            events.value = Consumable(AddMarginEvent.ShowSnackBar(errorMessage(result, stringLoader)))
            state.value = state.value.copy(setResellingPriceLoading = false)
        }
    }
}
