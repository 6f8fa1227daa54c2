package injection

import app.cart.GetResellerCartSummaryUsecase
import kotlinx.coroutines.delay
import me.jallavo.bases.Consumable
import me.jallavo.bases.Money
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel
import me.jallavo.dalvetix.ui.addmargin.AddMarginViewModel.Companion.mergeWithBasketPrices
import reseller.PriceBreakView.PriceBreakupItem
import shop.model.CartItemResellerPrice
import java.util.concurrent.CancellationException

suspend fun AddMarginViewModel.resellerPriceChanged(itemId: ULong, price: String) {
    state.value = state.value.copy(
        priceBreakupLoading = true,
        productMarginItems = state.value.productMarginItems.map {
            // Only the edited row changes. Its error is cleared and other rows keep theirs.
            if (it.basket.id == itemId) ProductMarginItem(it.basket, price, "") else it
        }
    )
    // Wait for typing to settle before requesting a new price breakup
    delay(500L)
    // Rows with empty text are left out of the summary request. Unparsable non-empty text is still
    // sent as 0.0.
    val prices = state.value.productMarginItems.filter { it.price.isNotEmpty() }.map {
        CartItemResellerPrice(it.basket.id, Money(it.price.toDoubleOrNull() ?: 0.0), it.basket.count.toULong())
    }
    when (val result = cartSummaryLoader.execute(GetResellerCartSummaryUsecase.Params(null, prices, false, false))) {
        is Result.Success -> {
            val newItems = mergeWithBasketPrices(result.data.cartErrors)
            val summary = result.data
            state.value = state.value.copy(
                productMarginItems = newItems,
                priceBreakup = PriceBreakupItem(summary.totalSellingPrice, summary.discount, summary.totalCommission, summary.totalRRPPrice)
            )
        }
        is Result.Failure -> {
            // A cancelled request was superseded by a newer edit, so it shows no snackbar and
            // leaves the loading flag to its replacement.
            if (result.exception !is CancellationException) {
                events.value = Consumable(AddMarginEvent.ShowSnackBar(errorMessage(result, stringLoader)))
            } else return
        }
    }
    // This runs after both branches unless the request was cancelled. A job cancelled during delay never reaches it, but its
    // replacement set the flag again at its start.
    state.value = state.value.copy(priceBreakupLoading = false)
}
