package me.jallavo.checkout.ui.payment

import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.store.Store
import app.auth.state.ProfileState
import app.store.base.StoreListener
import app.checkout2.ApplyDiscountCodeUsecase
import app.checkout2.ApplyVoucherUsecase
import app.checkout2.RemoveDiscountCodeUsecase
import checkout2.CartState
import checkout2.CheckoutState
import checkout2.CreditCardState
import com.fedshi.res.R
import app.commerce.usecase.GetDiscountsByVariantUsecase
import app.commerce.usecase.OrderSummaryUsecase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import checkout.ui.inject.PaymentEvent
import checkout.ui.inject.PaymentViewState
import checkout.ui.inject.fetchUserData
import app.user.usecase.GetUserUsecase

/**
 * View model for the payment screen: it listens to the app store, copies profile, card and cart
 * data into one PaymentViewState flow, and recomputes the order summary through
 * OrderSummaryUsecase when the store state changes.
 */
class PaymentViewModel constructor(
    store: Store<AppState>,
    val applyVoucherUsecase: ApplyVoucherUsecase,
    val orderSummaryUsecase: OrderSummaryUsecase,
    val getUserUsecase: GetUserUsecase,
    applyDiscountCodeUsecase: ApplyDiscountCodeUsecase,
    val removeDiscountCodeUsecase: RemoveDiscountCodeUsecase,
    getDiscountsByVariantUsecase: GetDiscountsByVariantUsecase,
    val stringLoader: ResourceProvider,
) : StoreListener<PaymentEvent>(store) {

    /**
     * This flow feeds the screen; each update replaces the value with a copy, so every copy call
     * keeps the fields it does not name.
     */
    val state = MutableStateFlow(PaymentViewState())

    init {
        // Subscribing registers this object so the store calls onState on later changes.
        store.subscribe(this)

        // fetchUserData runs in viewModelScope, so it is cancelled when the view model is cleared;
        // the voucher amount below is read from the current store state without waiting for it.
        viewModelScope.launch { fetchUserData(this@PaymentViewModel) }
        // A missing ProfileState throws an AssertionError; the same check is repeated for each
        // feature state read in this class.
        val profileState = this.store.state!!.features.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // If userData is null, userVoucherAmount becomes null.
        state.value = state.value.copy(userVoucherAmount = profileState.userData?.voucherAmount)
    }

    override fun onState(newState: AppState) {
        val profileState = newState.features.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        val selectedCard = (newState.features.filterIsInstance<CreditCardState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")).selectedCard
        // selectedCard may be null; hasDiscountCode, used next, checks selectedCard in store.state
        // rather than in newState.
        state.value = state.value.copy(cardItem = selectedCard)

        state.value = state.value.copy(isContinueButtonEnabled = hasDiscountCode())


        val cartState = newState.features.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // Starts an asynchronous summary run before the voucher amount and promotion title are
        // refreshed; a second run is launched at the end of onState after both updates.
        showCheckoutReportOnUI()
        state.value = state.value.copy(userVoucherAmount = profileState.userData?.voucherAmount)

        val discountCodeTotalMoney = cartState.cartInfo?.discountCodeAmount
        // Example: a discount code amount whose price is 5 puts a formatted title in the promotion
        // box, while a null amount or a price of 0 sets the title to an empty string.
        if (discountCodeTotalMoney != null && discountCodeTotalMoney.price > 0) {
            val message = stringLoader.getString(R.string.discount_code_amount_in_box, discountCodeTotalMoney.toString())
            state.value = state.value.copy(promotionCodeBoxTitle = message)
        } else {
            state.value = state.value.copy(promotionCodeBoxTitle = "")
        }

        showCheckoutReportOnUI()
    }

    fun showCheckoutReportOnUI() {
        // Cart and checkout are read from store.state, not from a passed-in state, and an
        // AssertionError is thrown if either feature is absent.
        val cartState = store.state!!.features.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val checkoutState = store.state!!.features.filterIsInstance<CheckoutState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        viewModelScope.launch {

            // applyVoucher and userVoucherAmount are read inside the coroutine, not captured when
            // it is launched.
            val result = orderSummaryUsecase.execute(
                OrderSummaryUsecase.OrderSummaryParams(
                    cartItems = cartState.cartItems.map { it.value },
                    cartInfo = cartState.cartInfo,
                    calculatedShipmentCost = checkoutState.shipmentCost,
                    applyVoucher = state.value.applyVoucher,
                    userVoucherAmount = state.value.userVoucherAmount
                )
            )
            // A result that is not Success is ignored, so reportItems and chargeAmount keep their
            // previous values.
            if (result is Result.Success) {
                val checkoutReport = result.data
                state.value = state.value.copy(
                    reportItems = checkoutReport.reportItems,
                    chargeAmount = checkoutReport.chargeAmount.toString()
                )
            }
        }
    }

    /**
     * Delegates to the top-level function of the same name in checkout.ui.inject, passing this
     * view model.
     */
    suspend fun onRemoveDiscountCode() = checkout.ui.inject.onRemoveDiscountCode(this)

    /**
     * True when the CreditCardState in the current store state has a selected card; throws an
     * AssertionError if that feature is missing.
     */
    fun hasDiscountCode() = ((store.state!!.features.filterIsInstance<CreditCardState>().firstOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")).selectedCard != null)
}
