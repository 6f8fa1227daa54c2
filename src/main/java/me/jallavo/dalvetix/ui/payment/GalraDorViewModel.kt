/*
 * Builds the payment summary screen state from the app store's checkout and cart feature states.
 * On creation and on every store state change, any running load is cancelled and a new coroutine
 * starts. That coroutine derives the discount code box title from the cart's discounts, copies the
 * pass-on flags, pairs reseller prices with cart quantities and asks the summary use case for
 * totals. Success writes the totals into mutableState, and a failure other than cancellation posts
 * a snackbar event.
 */
package me.jallavo.dalvetix.ui.payment

import androidx.lifecycle.viewModelScope
import app.state.AppState
import checkout2.CartState
import checkout2.CheckoutState
import com.fedshi.res.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.cart.GetResellerCartSummaryUsecase
import me.jallavo.bases.Consumable
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import me.jallavo.bases.errorMessage
import me.jallavo.entities.DiscountType
import app.checkout2.SetBooleanPreferenceUsecase
import app.checkout2.SetSelectionFlagUsecase
import app.galrador.PaymentEvent
import app.galrador.GalraDorCommand
import app.base.Events
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.galrador.GalraDorViewState
import shop.model.CartItemResellerPrice
import app.store.Store
import app.store.base.StoreListener
import java.util.concurrent.CancellationException

class GalraDorViewModel(
    store: Store<AppState>,
    val checkoutUseCase: GetResellerCartSummaryUsecase,
    val setBooleanPreferenceUsecase: SetBooleanPreferenceUsecase,
    val setSelectionFlagUsecase: SetSelectionFlagUsecase,
    val stringLoader: ResourceProvider
) : StoreListener<PaymentEvent>(store) {

    /**
     * Holds only the most recent load so that onState can cancel it before starting another.
     */
    var loadJob: Job? = null

    /**
     * Replay of 1 with no extra buffer and DROP_OLDEST means a late collector sees just the latest
     * command.
     */
    val command = Events(MutableSharedFlow<Consumable<GalraDorCommand>>(1, 0, BufferOverflow.DROP_OLDEST))

    val mutableState: MutableStateFlow<GalraDorViewState> =
        MutableStateFlow(GalraDorViewState())

    /**
     * Subscribing before the first load means a state change arriving during that load cancels and
     * restarts it.
     */
    init {
        store.subscribe(this)
        loadData()
    }

    /**
     * The state argument is ignored, because loadData reads store.state itself.
     */
    override fun onState(state: AppState) {
        loadJob?.cancel()
        loadData()
    }

    fun loadData() {
        loadJob = viewModelScope.launch {
            mutableState.value = mutableState.value.copy(loading = true)

            // A missing CheckoutState or CartState fails the launched coroutine with
            // AssertionError instead of producing an empty screen.
            val feature = store.state!!.featureState.filterIsInstance<CheckoutState>()
                .firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

            val cart = store.state!!.featureState.filterIsInstance<CartState>().firstOrNull()
                ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

            val deliveryDiscount = cart.cartInfo?.deliveryDiscount
            val discounts = cart.cartInfo?.discounts
            // Title of the discount code box, depending on which discounts the cart carries
            val discountCodeBoxTitle = when {

                // No cart discounts and no delivery discount leave the title empty.
                discounts.isNullOrEmpty() && deliveryDiscount == null -> {
                    ""
                }

                // One discount of type PERCENTAGE with amount 10.0 gives "%10", and a
                // non-percentage amount of 25.7 gives "25", since toInt truncates.
                deliveryDiscount == null && discounts?.size == 1 -> {
                    val discount = discounts?.get(0)
                    val value = if (discount?.type == DiscountType.PERCENTAGE) {
                        "%" + discount?.amount?.toInt()
                    } else {
                        discount?.amount?.toInt().toString()
                    }

                    stringLoader.getString(R.string.checkout_galraDor_addDiscountSingleValue, value)
                }

                // The delivery discount alone is formatted the same way as a single cart discount.
                deliveryDiscount != null && discounts.isNullOrEmpty() -> {
                    val value = if (deliveryDiscount.type == DiscountType.PERCENTAGE) {
                        "%" + deliveryDiscount.amount.toInt()
                    } else {
                        deliveryDiscount.amount.toInt().toString()
                    }

                    stringLoader.getString(R.string.checkout_galraDor_addDiscountSingleValue, value)

                }

                else -> {
                    stringLoader.getString(R.string.checkout_galraDor_addDiscountMultiValue)
                }
            }

            mutableState.value = mutableState.value.copy(
                discountCodeBoxTitle = discountCodeBoxTitle
            )

            mutableState.value = mutableState.value.copy(
                passOnDiscountToCustomer = feature.passOnDiscountToCustomer,
                passOnPromotionToCustomer = feature.passOnPromotionToCustomer
            )

            // A reselling price whose cartItemID is not in cartItems is sent with quantity 0.
            val cartItemsDetails = feature.resellingPrices.map {
                val id = it.cartItemID
                val cartItem = cart.cartItems[id]
                CartItemResellerPrice(id, it.resellingPrice, cartItem?.quantity?.toULong() ?: 0UL)
            }

            val params = GetResellerCartSummaryUsecase.Params(
                feature.shipmentAddressId.toULong(),
                cartItemsDetails,
                feature.passOnDiscountToCustomer,
                feature.passOnPromotionToCustomer
            )

            // execute suspends, so a newer onState can cancel this load while the summary is
            // pending.
            when (val summaryResult = checkoutUseCase.execute(params)) {

                is Result.Success -> {

                    val summary = summaryResult.data

                    // This shadows the cart's delivery discount, so the displayed text comes from
                    // the summary's shippingDiscount.
                    val deliveryDiscount = summary.shippingDiscount
                    val deliveryDiscountText = when {

                        deliveryDiscount == null -> {
                            ""
                        }

                        deliveryDiscount.type == DiscountType.PERCENTAGE -> {
                            "%" + deliveryDiscount.amount.toInt()
                        }
                        else -> {
                            deliveryDiscount.amount.toInt().toString()
                        }
                    }

                    mutableState.value = mutableState.value.copy(
                        wholeSaleTotal = summary.totalSellingPrice,
                        discount = summary.discount,
                        hasDiscount = summary.hasDiscount,
                        hasPromotion = summary.hasPromotion,
                        commission = summary.totalCommission,
                        resellingTotal = summary.totalRRPPrice,
                        shipping = summary.shipmentCost,
                        deliveryDiscount = deliveryDiscountText,
                        orderTotal = summary.orderTotal
                    )
                }

                is Result.Failure -> {
                    // Cancellation from a superseding load is not shown to the user.
                    if (summaryResult.exception !is CancellationException) {
                        val snackBarMessage = errorMessage(summaryResult, stringLoader)
                        events.value = Consumable(PaymentEvent.ShowSnackBar(message = snackBarMessage))
                    }
                }
            }

            // Runs after both success and failure, so the loading flag is cleared even when the
            // summary fails.
            mutableState.value = mutableState.value.copy(loading = false)
        }
    }
}
