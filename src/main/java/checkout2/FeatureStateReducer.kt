/*
 * Reduces one of three feature states kept inside an AppState, and the constructor's type picks
 * which one: 0 for checkout, 1 for auth, and any other value for registration. Each branch takes
 * the previous feature state out of the AppState through oneFeatureState. It builds a default only
 * when the incoming state is null. It then returns a copy with just the fields the action carries.
 * Actions that a branch does not match return the previous state unchanged. The registration
 * branch passes its two contact actions on to applyEmailContact and applyMobileContact.
 */
package checkout2

import app.auth.state.AuthState
import app.auth.state.InitiateEmailRegistrationAction
import app.auth.state.InitiatePhoneRegistrationAction
import app.auth.state.LoadingAction
import app.auth.state.LoginAction
import app.auth.state.RegistrationState
import app.auth.state.RegistrationType
import app.auth.state.UpdateCurrentUserAction
import app.state.AppState
import app.state.Reducer
import app.store.Action
import app.store.State
import java.util.UUID

/**
 * The same class serves all three features, so two instances with different type values reduce
 * different slices of the same AppState.
 */
class FeatureStateReducer(
    val type: Int
) : Reducer {
    /**
     * Returns only the selected feature state, not a new AppState, so the result's concrete type
     * depends on type.
     */
    override fun reduce(
        action: Action,
        state: State?
    ): State {
        return when (type) {
            0 -> {
                // The default state applies only when state is null. A non-null state that is not
                // an AppState fails the cast with ClassCastException. An AppState holding no
                // CheckoutState makes oneFeatureState throw AssertionError instead of falling
                // back. In the default, shipmentAddressId starts at 0L while billingAddressId
                // starts as null.
                val prevState: CheckoutState = (state as AppState?)?.oneFeatureState<CheckoutState>()
                    ?: CheckoutState(
                        selectedDeliveryItem = null,
                        resellingPrices = emptyList(),
                        shipmentCost = null,
                        shipmentAddressId = 0L,
                        shipmentAddressItem = null,
                        billingAddressId = null,
                        shipmentNumber = "",
                        shipmentNote = "",
                        resellerNote = "",
                        checkoutToken = "",
                        applyVoucher = false,
                        passOnDiscountToCustomer = false,
                        passOnPromotionToCustomer = false
                    )
                // Each action replaces only its own fields. For example, UpdatePayment sets
                // checkoutToken and applyVoucher and leaves the shipment, price and note fields as
                // they were. UpdateShipment overwrites six fields at once, including with any null
                // values the action carries.
                when (action) {
                    is UpdateShipment ->
                        prevState.copy(
                            selectedDeliveryItem = action.selectedDeliveryItem,
                            shipmentAddressId = action.shipmentAddressId,
                            shipmentAddressItem = action.shipmentAddressItem,
                            billingAddressId = action.billingAddressId,
                            shipmentNumber = action.shipmentNumber,
                            shipmentNote = action.shipmentNote
                        )
                    is UpdateResellingPrices -> {
                        prevState.copy(
                            resellingPrices = action.resellingPrices
                        )
                    }
                    is UpdatePayment ->
                        prevState.copy(
                            checkoutToken = action.checkoutToken,
                            applyVoucher = action.applyVoucher
                        )
                    is UpdateShipmentCost ->
                        prevState.copy(
                            shipmentCost = action.shipmentCost
                        )
                    is UpdatePassOnDiscount ->
                        prevState.copy(
                            passOnDiscountToCustomer = action.passOnDiscountToCustomer
                        )
                    is UpdatePassOnPromotion ->
                        prevState.copy(
                            passOnPromotionToCustomer = action.passOnPromotionToCustomer
                        )
                    is UpdateResellerNote ->
                        prevState.copy(
                            resellerNote = action.resellerNote
                        )
                    else -> prevState
                }
            }
            1 -> {
                // Uses the same fallback rule as the checkout branch, with AuthState() as the
                // default when state is null.
                val prevState: AuthState = (state as AppState?)?.oneFeatureState<AuthState>() ?: AuthState()
                // LoginAction and UpdateCurrentUserAction both store a fresh UUID string in
                // random. So logging in twice with identical tokens still yields states that are
                // not equal. UpdateCurrentUserAction keeps the previous token whenever the
                // action's token is null, while LoginAction writes its tokens as given.
                when (action) {
                    is LoadingAction ->
                        prevState.copy(
                            loading = action.loading
                        )
                    is LoginAction ->
                        prevState.copy(
                            accessToken = action.accessToken,
                            refreshToken = action.refreshToken,
                            random = UUID.randomUUID().toString()
                        )
                    is UpdateCurrentUserAction ->
                        prevState.copy(
                            currentUserId = action.currentUserId,
                            accessToken = action.accessToken ?: prevState.accessToken,
                            refreshToken = action.refreshToken ?: prevState.refreshToken,
                            random = UUID.randomUUID().toString()
                        )
                    else ->
                        prevState
                }
            }
            else -> {
                // Any type other than 0 or 1 lands here, using the same fallback rule with
                // RegistrationState() as the default.
                val prevState: RegistrationState = (state as AppState?)?.oneFeatureState<RegistrationState>()
                    ?: RegistrationState()
                when (action) {
                    is InitiateEmailRegistrationAction ->
                        applyEmailContact(action, prevState)
                    is InitiatePhoneRegistrationAction ->
                        applyMobileContact(action, prevState)
                    else -> prevState
                }
            }
        }
    }

    // Picks this feature's state out of the app's feature states; a missing one means its module was never bound.
    private inline fun <reified T> AppState.oneFeatureState(): T =
        featureStates.filterIsInstance<T>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

    /**
     * Switches registration to EMAIL and stores the OTP expiry, hash token and email. Phone and
     * country code are left as they were in the prior state.
     */
    fun applyEmailContact(
        action: InitiateEmailRegistrationAction,
        state: RegistrationState
    ) = state.copy(
        registrationType = RegistrationType.EMAIL,
        expireOTPTime = action.expireOTPTime,
        otpHashToken = action.otpHashToken,
        email = action.email
    )

    /**
     * Switches registration to Mobile and stores the OTP expiry, hash token, country code and
     * phone. Any email from an earlier email registration stays in the state.
     */
    fun applyMobileContact(
        action: InitiatePhoneRegistrationAction,
        state: RegistrationState
    ) = state.copy(
        registrationType = RegistrationType.Mobile,
        expireOTPTime = action.expireOTPTime,
        otpHashToken = action.otpHashToken,
        countryCode = action.countryCode,
        phone = action.phone
    )
}
