/*
 * Keeps the order summary screen's state in a StateFlow and turns the payment attempt into one
 * navigation or snackbar event. Each store update reruns the order summary use case with the cart,
 * checkout and profile feature states, then copies the report items and charge amount into the
 * state. confirmPayment runs checkout, maps its result to a single SummaryEvent and sets
 * payLoading around the call. Both paths write the same stateFlow with copy, so neither clears the
 * fields the other set.
 */
package me.jallavo.checkout.ui.payment.summary

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.store.Store
import checkout2.CartState
import checkout2.CheckoutState
import app.checkout2.CheckoutUsecase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.Consumable
import me.jallavo.bases.errorMessage
import com.fedshi.res.R
import shop.model.PaymentStatus
import app.commerce.usecase.OrderSummaryUsecase
import app.auth.state.ProfileState
import app.store.base.StoreListener
import checkout.summary.SummaryEvent
import checkout.summary.SummaryViewState

class SummaryViewModel @Inject constructor(
    store: Store<AppState>,
    val useCase: CheckoutUsecase,
    val checkoutRepository: OrderSummaryUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<SummaryEvent>(store) {

    /**
     * This is the only state the view reads. Every writer copies the current value, so report
     * fields and payLoading never overwrite each other.
     */
    val stateFlow = MutableStateFlow(SummaryViewState())

    /**
     * Holds the latest summary request so that the next store update can cancel it.
     */
    private var summaryJob: Job? = null

    init {
        // Registers this listener with the store so that onState receives updates.
        store.subscribe(this)
    }

    override fun onState(state: AppState) {
        // Reads the store's current state, not the state parameter. If any of the three feature
        // states is absent, this throws AssertionError instead of computing a summary.
        val cartState = (store.state!! as AppState).featureState.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val checkoutState = (store.state!! as AppState).featureState.filterIsInstance<CheckoutState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val profileState = (store.state!! as AppState).featureState.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // Every store update starts a new request and cancels the earlier one, so only the latest
        // request sets the displayed values.
        summaryJob?.cancel()
        summaryJob = viewModelScope.launch {
            val report = checkoutRepository.execute(
                OrderSummaryUsecase.OrderSummaryParams(
                    cartItems = cartState.cartItems.map { it.value },
                    cartInfo = cartState.cartInfo,
                    calculatedShipmentCost = checkoutState.shipmentCost,
                    applyVoucher = checkoutState.applyVoucher,
                    userVoucherAmount = profileState.userData?.voucherAmount
                )
            )
            // A newer update may cancel this job while execute is still running. In that case this
            // throws, and the stale report is never written.
            ensureActive()
            // A failed report leaves the earlier report items and charge amount on screen.
            if (report is Result.Success) {
                stateFlow.value = stateFlow.value.copy(reportItems = report.data.reportItems, chargeAmount = report.data.chargeAmount.toString())
            }
        }
    }

    /**
     * Places the order. A 3-D Secure address opens the payment page; otherwise the result screen
     * shows the outcome. Cart errors stay on this step as a snackbar.
     */
    suspend fun confirmPayment() {
        stateFlow.value = stateFlow.value.copy(payLoading = true)
        val result = useCase.execute(CheckoutUsecase.Params())
        val event = when (result) {
            is Result.Failure -> SummaryEvent.GoToFailedResult(
                stringLoader.getString(R.string.payment_failed), result.errorMessage(stringLoader), null
            )
            is Result.Success -> with(result.data) {
                // The order of checks matters. Cart errors win over a 3-D Secure redirect, which
                // wins over a failed transaction. A missing transaction or any other status counts
                // as success.
                when {
                    // Example: cart errors with messages "A" and "B" produce the snackbar text
                    // "A,B", and the user stays on this step.
                    !cartErrors.isNullOrEmpty() -> SummaryEvent.ShowSnackBar(cartErrors.joinToString(",") { it.message })
                    !redirect3DSecure.isNullOrEmpty() -> SummaryEvent.GoToCheckoutWebView(redirect3DSecure)
                    paymentTransaction?.status == PaymentStatus.FAILED -> SummaryEvent.GoToFailedResult(
                        stringLoader.getString(R.string.payment_failed), stringLoader.getString(R.string.payment_failed_desc), orderId
                    )
                    else -> SummaryEvent.GoToSuccessResult(
                        stringLoader.getString(R.string.payment_success), stringLoader.getString(R.string.payment_success_desc), orderId
                    )
                }
            }
        }
        events.send(Consumable(event))
        // payLoading is cleared only after the event has been handed to events.send.
        stateFlow.value = stateFlow.value.copy(payLoading = false)
    }
}
