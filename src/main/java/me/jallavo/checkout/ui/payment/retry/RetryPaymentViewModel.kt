/*
 * A view model for retrying a failed payment on an order. It subscribes itself to the app store in
 * init, and each store update copies the selected credit card into the exposed state flow and
 * enables the pay button only when a card is selected. Calling initialize starts loading the
 * order. The confirm button sends the order id and card id to the retry use case and turns the
 * outcome into one navigation or snackbar effect sent through the events channel. The code sets
 * payLoading before the call and clears it on every branch that sends an effect.
 */
package me.jallavo.checkout.ui.payment.retry

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.store.base.StoreListener
import checkout2.CreditCardState
import com.fedshi.res.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.errorMessage
import me.jallavo.bases.getSuccessValue
import shop.model.PaymentStatus
import order.usecase.GetOrderUsecase
import app.checkout2.RetryFailedPaymentUsecase
import retry.payment.PaymentRetryEffect
import retry.payment.getOrderCoroutine
import me.jallavo.bases.FID
import retry.payment.RetryPaymentViewState
import app.store.Store

class RetryPaymentViewModel(store: Store<AppState>,
                            val paymentRepository: RetryFailedPaymentUsecase,
                            val getOrderUsecase: GetOrderUsecase,
                            val stringLoader: ResourceProvider) : StoreListener<PaymentRetryEffect>(store) {
    /**
     * Starts with loading set to true; onState fills in cardItem and isPayButtonEnabled, and the
     * confirm flow toggles payLoading.
     */
    val state = MutableStateFlow(RetryPaymentViewState(loading = true))

    init {
        store.subscribe(this)
    }

    override fun onState(state: AppState) {
        // A missing CreditCardState among the feature states throws AssertionError instead of
        // leaving the card unset.
        val creditCardState = state.featureStates.filterIsInstance<CreditCardState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        this.state.value = this.state.value.copy(
                cardItem = creditCardState.selectedCard
        )
        // The pay button follows the card selection held in the store's current state
        val currentCreditCardState = store.state!!.featureStates.filterIsInstance<CreditCardState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        this.state.value = this.state.value.copy(
                isPayButtonEnabled = currentCreditCardState.selectedCard != null
        )
    }

    /** Loads the unpaid order [fid] whose payment is retried. */
    fun initialize(fid: FID) {
        // The order is fetched in viewModelScope, so the load is cancelled together with the view
        // model.
        viewModelScope.launch { getOrderCoroutine(fid) }
    }

    fun onPaymentConfirmButtonClicked() {
        // Clicks are ignored until an order with an id has been loaded, which is what lets the
        // next lines use order?.id!! without a null check.
        if (state.value.order?.id == null) return
        viewModelScope.launch {
            state.value = state.value.copy(payLoading = true)
            // The card id may be null when no card is selected; it is passed on unchanged.
            val params = RetryFailedPaymentUsecase.Params(state.value.order?.id!!, state.value.cardItem?.id)
            val result = paymentRepository.execute(params)
            when (result) {
                is Result.Failure -> {
                    val errorTitle = stringLoader.getString(R.string.payment_failed)
                    // The failure message is resolved through the resource provider, while the
                    // title is always the generic payment failed string.
                    val errorMessage = result.errorMessage(stringLoader)
                    events.send(Consumable(PaymentRetryEffect.GoToFailedResult(errorTitle, errorMessage)))
                    state.value = state.value.copy(payLoading = false)
                }
                else -> {
                    val retryFailedPayment = result.getSuccessValue() ?: return@launch
                    val errorMessages = retryFailedPayment.errors
                    // Checks run in a fixed order: API errors first, then a FAILED transaction
                    // status, then a 3D Secure redirect, and success last. For example, errors
                    // with messages "a" and "b" show one snackbar reading "a,b".
                    if (errorMessages != null && errorMessages.isNotEmpty()) {
                        events.send(Consumable(PaymentRetryEffect.ShowSnackBar(retryFailedPayment.errors?.joinToString(",") { it.message }
                                ?: stringLoader.getString(R.string.there_is_a_problem))))
                        state.value = state.value.copy(payLoading = false)
                        return@launch
                    }
                    if (retryFailedPayment.paymentTransaction?.status == PaymentStatus.FAILED) {
                        events.send(Consumable(PaymentRetryEffect.GoToFailedResult(stringLoader.getString(R.string.payment_failed), stringLoader.getString(R.string.payment_failed_desc))))
                        state.value = state.value.copy(payLoading = false)
                        return@launch
                    }
                    // A 3D Secure redirect has to be completed in the checkout web view
                    if (!retryFailedPayment.redirect3DSecure.isNullOrEmpty()) {
                        // The !! relies on the isNullOrEmpty check just above.
                        events.send(Consumable(PaymentRetryEffect.GoToCheckoutWebView(retryFailedPayment.redirect3DSecure!!)))
                        state.value = state.value.copy(payLoading = false)
                        return@launch
                    }
                    // Reached only with no errors, a status other than FAILED and no redirect URL.
                    events.send(Consumable(PaymentRetryEffect.GoToSuccessResult(stringLoader.getString(R.string.payment_success), stringLoader.getString(R.string.payment_success_desc))))
                    state.value = state.value.copy(payLoading = false)
                }
            }
        }
    }
}
