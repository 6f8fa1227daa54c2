/*
 * Shares an order receipt: flags the share button as loading, reads the last CheckoutState from
 * the store, requests the receipt, clears the flag, then posts a share event or a snackbar
 * message.
 */
package app.reseller.summary

import app.state.AppState
import checkout2.CheckoutState
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.dalvetix.ui.summary.ResellerSummaryViewModel
import order.usecase.GetOrderReceiptUsecase

suspend fun ResellerSummaryViewModel.shareReceiptCoroutine() {
   uiState.value = uiState.value.copy(shareButtonLoading = true)
   // Look up the checkout feature state among the store's registered feature states
   val checkoutState = (store.state!! as AppState).featureStates
      .filterIsInstance<CheckoutState>()
      .lastOrNull()
      ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
   // The order id comes from shipmentAddressId; prices and discounts follow the checkout's pass-on
   // flags.
   val result = loadUseCase.execute(GetOrderReceiptUsecase.Params(
      null,
      order = checkoutState.shipmentAddressId.toULong(),
      includePrices = checkoutState.passOnPromotionToCustomer,
      includeDiscounts = checkoutState.passOnDiscountToCustomer
   ))
   // Cleared before branching, so the button resets on success and failure alike.
   uiState.value = uiState.value.copy(shareButtonLoading = false)

   if (result is Result.Success) {
      val pdfUri = result.data
      events.post(Consumable(SummaryEvent.SharePDF(pdfUri)))
   }
   else if (result is Result.Failure) {
      val errorMessage = result.errorMessage(stringLoader)
      events.post(Consumable(SummaryEvent.ShowSnackBar(errorMessage)))
   }
}
