/*
 * When a discount code is present, applies the voucher using the selected card's id as the
 * checkout token, then sends a Reset event. With no discount code it does nothing.
 */
package checkout.ui.inject

import app.checkout2.ApplyVoucherUsecase
import app.state.AppState
import checkout2.CreditCardState
import me.jallavo.bases.Consumable
import me.jallavo.checkout.ui.payment.PaymentViewModel

internal suspend fun onContinueClicked(model: PaymentViewModel) {
    if (model.hasDiscountCode()) {
        // Throws if the store has no state, or if that state is not an AppState.
        val appState = model.store.state!! as AppState
        // The credit card feature state must be registered with the store
        val creditCardState = appState.featureState.filterIsInstance<CreditCardState>().firstOrNull()
            ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
        // The !! throws if no card is selected or the card id is null, so a card must be chosen
        // before continuing.
        val checkoutToken = creditCardState.selectedCard?.id!!
        val applyVoucher = model.state.value.applyVoucher
        model.applyVoucherUsecase.execute(ApplyVoucherUsecase.Params(checkoutToken, applyVoucher))
        model.events.send(Consumable(PaymentEvent.Reset))
    }
}
