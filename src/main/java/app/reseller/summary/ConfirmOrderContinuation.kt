/*
 * Places the order from the reseller summary screen. It sets the buy button to loading and runs
 * the checkout use case. A failure or any cart errors are reported as a snackbar event; otherwise
 * it sends a success-navigation event whose texts are built from the current uiState. Each of the
 * four exit paths resets buyButtonLoading to false.
 */
package app.reseller.summary

import app.checkout2.CheckoutUsecase
import com.fedshi.res.R
import me.jallavo.bases.Consumable
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getSuccessValue
import me.jallavo.dalvetix.ui.summary.ResellerSummaryViewModel
import shop.model.CheckoutResult

suspend fun ResellerSummaryViewModel.confirmOrder() {
    uiState.run { value = value.copy(buyButtonLoading = true) }
    val commissionResult = commissionCalculator.execute(CheckoutUsecase.Params())

    if (commissionResult is Result.Failure){
        val errorMessage = commissionResult.errorMessage(stringLoader)
        events.send(Consumable(SummaryEvent.ShowSnackBar(errorMessage)))
        uiState.run { value = value.copy(buyButtonLoading = false) }
        return
    }

    // A success with a null value ends quietly: the button stops loading, but no event is sent.
    val checkoutResult = commissionResult.getSuccessValue() as CheckoutResult? ?: run {
        uiState.run { value = value.copy(buyButtonLoading = false) }
        return
    }
    if (checkoutResult.cartErrors?.isNotEmpty() == true){
        // Error messages are joined by commas with no space, so errors "A" and "B" give "A,B".
        val message = checkoutResult.cartErrors?.joinToString(separator = ",", transform = ErrorTextSelector) ?: stringLoader.getString(R.string.there_is_a_problem)
        events.send(Consumable(SummaryEvent.ShowSnackBar(message)))
        uiState.run { value = value.copy(buyButtonLoading = false) }
        return
    }

    val success = stringLoader.getString(R.string.order_placed)
    // cartCount both picks the plural form and fills the item count. The total and commission come
    // from uiState, as filled by getData, not from the checkout result.
    val item = stringLoader.getQuantityString(R.plurals.x_total_price_for_y_item,uiState.value.cartCount, uiState.value.orderTotal.toString(), uiState.value.cartCount)
    val moneyOnTheWay = stringLoader.formatString(R.string.x_money_on_the_way, uiState.value.commission.toString())

    val orderId = checkoutResult.orderId
    // A missing order id is sent as FID("0").
    events.send(Consumable(SummaryEvent.GoToSuccessResult(success,item,moneyOnTheWay,orderId?: FID("0"))))
    uiState.run { value = value.copy(buyButtonLoading = false) }
}
