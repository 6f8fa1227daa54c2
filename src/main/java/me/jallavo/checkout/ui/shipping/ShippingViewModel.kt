/*
 * Drives the shipping step: it holds the form in a StateFlow, fills it from the store and from
 * loaders started at creation, and decides when Continue is enabled. On every store update it
 * copies the selected shipment address, rechecks the form, and requests fresh report items and a
 * charge amount from the order summary use case using the cart, checkout and profile states. Form
 * checks read only stateFlow. Any change to a form field therefore has to be followed by
 * updateFormValidity to refresh isContinueButtonEnabled. Loading, premium delivery selection and
 * continuing are handled by functions from the shipping package called on this view model.
 */
package me.jallavo.checkout.ui.shipping

import address.usecase.GetAvailableAndUnavailableAddressesUsecase
import androidx.lifecycle.viewModelScope
import app.state.AppState
import app.store.Store
import cart.CartProvider
import checkout2.AddressState
import checkout2.CartState
import checkout2.CheckoutState
import app.checkout2.CalculateCartBillingMultiDeliveryUsecase
import app.checkout2.GetLastOrderNoteUsecase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import me.jallavo.bases.ResourceProvider
import me.jallavo.bases.Result
import app.commerce.usecase.OrderSummaryUsecase
import app.checkout.ResourceHolder
import app.auth.state.ProfileState
import app.cart2.GetCartTimeScopesUsecase
import app.cart2.GetUserShipmentInfoUsecase
import app.cart2.UpdateCurrentCheckoutShipmentUsecase
import shipping.ShippingEvent
import shipping.ShippingViewState
import shipping.loadAddresses
import shipping.loadLastOrderNote
import shipping.loadPremiumDelivery
import shipping.loadShipmentLocalNumber
import shipping.onContinueButtonContinuation
import shipping.onPremiumDeliveryItemSelected
import app.store.base.StoreListener

class ShippingViewModel(
    store: Store<AppState>,
    val stringLoader: ResourceProvider,
    val shippingUseCase: OrderSummaryUsecase,
    val cartProvider: CartProvider,
    var getUserShipmentInfoUsecase: GetUserShipmentInfoUsecase,
    val cartTimeScopesUseCase: GetCartTimeScopesUsecase,
    val lastOrderNoteUseCase: GetLastOrderNoteUsecase,
    val updateCurrentCheckoutShipmentUsecase: UpdateCurrentCheckoutShipmentUsecase,
    val priceCalculator: CalculateCartBillingMultiDeliveryUsecase,
    val addressUseCase: GetAvailableAndUnavailableAddressesUsecase,
) : StoreListener<ShippingEvent>(store) {

    /**
     * Every change copies the current value, so concurrent writers such as loaders, store updates
     * and toggles keep each other's fields.
     */
    val stateFlow = MutableStateFlow(ShippingViewState())

    init {
        store.subscribe(this)


        // The store is read during construction, right after subscribing. A missing AddressState
        // throws AssertionError, so the view model cannot be created.
        val addressState = (this.store.state!! as AppState).featureState.filterIsInstance<AddressState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // Addresses are fetched only when none is selected yet. When an address is already chosen,
        // this fetch is skipped.
        if (addressState.selectedAddress == null) {
            viewModelScope.launch {
                loadAddresses()
            }
        }

        // The loaders run as separate coroutines, and nothing fixes the order in which they finish
        // or write the state.
        viewModelScope.launch {
            loadPremiumDelivery()
        }

        viewModelScope.launch {
            loadLastOrderNote()
        }

        viewModelScope.launch {
            loadShipmentLocalNumber()
        }
    }

    /**
     * Uses store.state rather than the parameter. The address is copied first, so the validity
     * check below sees the new address.
     */
    override fun onState(state: AppState) {
        val addressState = (store.state!! as AppState).featureState.filterIsInstance<AddressState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        stateFlow.value = stateFlow.value.copy(selectedShipmentAddress = addressState.selectedAddress)

        updateFormValidity()
        // Each store update starts a new report request, so the report follows cart, shipping cost
        // and voucher changes.
        showCheckoutReportOnUI()
    }

    fun showCheckoutReportOnUI() {
        val cartState = (store.state!! as AppState).featureState.filterIsInstance<CartState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val checkoutState = (store.state!! as AppState).featureState.filterIsInstance<CheckoutState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        val profileState = (store.state!! as AppState).featureState.filterIsInstance<ProfileState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

        // The feature states are read before launching. The request therefore uses the values from
        // this moment, even if the store changes while it runs.
        viewModelScope.launch {

            val report = shippingUseCase.execute(
                OrderSummaryUsecase.OrderSummaryParams(
                    cartItems = cartState.cartItems.map { it.value },
                    cartInfo = cartState.cartInfo,
                    calculatedShipmentCost = checkoutState.shipmentCost,
                    applyVoucher = checkoutState.applyVoucher,
                    userVoucherAmount = profileState.userData?.voucherAmount
                )
            )
            // On failure the previous report items and charge amount stay as they are.
            if (report is Result.Success) {
                stateFlow.value = stateFlow.value.copy(reportItems = report.data.reportItems, chargeAmount = report.data.chargeAmount.toString())
            }
        }
    }

    /**
     * Check if all required fields are valid
     */
    fun isFormValid(): Boolean {
        // Check if country code and phone number are filled and valid
        val countryCode = stateFlow.value.countryCode
        val phoneNumber = stateFlow.value.phoneNumber

        // A blank or lone "+" country code adds nothing. Otherwise exactly one "+" is put in
        // front. For example, "49" or "+49" with phone "1512" gives "+491512".
        val fullPhoneNumber = (if (countryCode.isBlank() || countryCode == "+") "" else "+${countryCode.removePrefix("+")}") + phoneNumber

        // Check all mandatory fields
        if (stateFlow.value.selectedDeliveryOption == null) {
            return false
        }
        // The delivery option, the shipment address and, when billing is false, a billing address
        // are all required. The first missing one returns false before the phone number is
        // examined.
        if (stateFlow.value.selectedShipmentAddress == null) {
            return false
        }
        if (!stateFlow.value.billing) {
            if (stateFlow.value.selectedBillingAddress == null) return false
        }


        val resourceHolder = ResourceHolder(fullPhoneNumber)

        // Whether first starts with second decides which phone check runs. Both values are cast to
        // String, so any other type there throws ClassCastException.
        return if ((resourceHolder.first as String).startsWith(resourceHolder.second as String)) {
            resourceHolder.isValidPhoneNumber()
        } else {
            resourceHolder.matchesPattern()
        }

    }

    fun updateFormValidity() {
        val isValid = isFormValid()
        stateFlow.value = stateFlow.value.copy(isContinueButtonEnabled = isValid)
    }

    /**
     * Same as updateFormValidity under another name.
     */
    fun validateForm() = updateFormValidity()

    /**
     * Same as showCheckoutReportOnUI under another name; it starts a new report request.
     */
    fun updateReport() = showCheckoutReportOnUI()

    /** The chosen delivery option's cost is asked of the backend; the report follows the store. */
    suspend fun loadChargeAmount() = onPremiumDeliveryItemSelected()

    /**
     * Flipping billing adds or drops the billing address requirement, so validity is recomputed at
     * once.
     */
    fun toggleBillingClicked() {
        stateFlow.value = stateFlow.value.copy(billing = !stateFlow.value.billing)
        updateFormValidity()
    }

    fun continueClicked() {
        // The continuation runs in viewModelScope, so it is cancelled if the view model is cleared
        // first.
        viewModelScope.launch { onContinueButtonContinuation() }
    }
}
