/*
 * Places the order using the checkout and cart state held in the store, then refreshes the cart
 * and records a completion event. doWork reads CheckoutState and CartState, calls the checkout
 * repository, reloads the cart through GetCartUsecase, sends the earlier postal code again, and
 * only then unwraps the checkout result. Params is empty, and every input comes from the store.
 */
package app.checkout2

import app.cart.CartSetPostalCodeUsecase
import app.cart.GetCartUsecase
import app.repository.CheckoutRepo
import app.state.AppState
import app.store.Store
import tracking.EventTracking
import analytics2.CompletionEvent
import checkout2.CartState
import checkout2.CheckoutState
import me.jallavo.bases.AppCoroutineDispatchers
import me.jallavo.bases.UseCase
import me.jallavo.bases.getOrThrow
import receipt.CheckoutRepository
import shop.model.CheckoutResult
import shop.model.DeliveryConfig

class CheckoutUsecase(
    private val store: Store<AppState>,
    private val tracker: EventTracking,
    private val repository: CheckoutRepository,
    private val getCartUsecase: GetCartUsecase,
    private val cartSetPostalCodeUsecase: CartSetPostalCodeUsecase,
    dispatchers: AppCoroutineDispatchers,
): UseCase<CheckoutUsecase.Params, CheckoutResult>(dispatchers.io) {

    override suspend fun invoke(params: Params): CheckoutResult {
        return doWork()
    }

   suspend fun doWork():CheckoutResult
   {
       // Both feature states must be registered in the store. If either one is absent, an
       // AssertionError is thrown before any repository call.
       val msg = store.state!!.featureState.filterIsInstance<CheckoutState>().firstOrNull()
           ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

       val cartState = store.state!!.featureState.filterIsInstance<CartState>().firstOrNull()
           ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

       // The first branch sends the per-group delivery configs, the note, the shipment number and
       // the billing address. The second branch sends the reseller note as transactionId along
       // with the pass-on discount and promotion flags, and leaves the delivery config and billing
       // fields empty or null.
       val checkoutResult= if (!"acmeProd".contains("acme")) {
           // Each selected delivery group becomes a DeliveryConfig of its dates and code. With no
           // selected item, null is passed as the configs.
           val dates = msg.selectedDeliveryItem?.groups?.map { item -> DeliveryConfig(item.dates, item.code) }
           (repository as CheckoutRepo).checkoutMultiDelivery(
               gatewayId = msg.checkoutToken,
               timeScopeId = null,
               addressId = msg.shipmentAddressId.toULong(),
               deliveryConfigs = dates,
               notes = msg.shipmentNote,
               shipmentNumber = msg.shipmentNumber,
               billingAddressId = msg.billingAddressId,
               applyVoucher = msg.applyVoucher
           )
       } else {
           (repository as CheckoutRepo).checkout(
               gatewayId = msg.checkoutToken,
               timeScopeId = null,
               deliveryProviderId = null,
               deliveryConfigId = "",
               addressId = msg.shipmentAddressId.toULong(),
               billingAddressId = null,
               notes = null,
               applyVoucher = msg.applyVoucher,
               transactionId = msg.resellerNote,
               passDiscountToCustomer = msg.passOnDiscountToCustomer,
               passPromotionToCustomer = msg.passOnPromotionToCustomer,
           )
       }

       // The postal code is read before the cart reload, so the value sent afterwards is the one
       // held before checkout.
       val posParam=cartState.cartInfo?.postalCode
       getCartUsecase.execute(GetCartUsecase.Params())
       // A null or blank postal code is not sent again.
       if (posParam!=null&&!posParam.isBlank())
           cartSetPostalCodeUsecase.execute(CartSetPostalCodeUsecase.CartSetPostalCodeParams(posParam))

       // The result is unwrapped only after the refresh, so the cart is reloaded even when
       // checkout failed. A failure then throws here and the tracking step is skipped.
       val result=checkoutResult.getOrThrow()
       // The event id is the order id converted to text.
       tracker.track(CompletionEvent(id = "${result.orderId}", type = 0))

       return result
   }

    class Params()
}
