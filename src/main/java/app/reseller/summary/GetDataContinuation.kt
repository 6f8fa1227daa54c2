/*
 * Loads the reseller cart summary. It reads the cart and checkout feature states from the app
 * store, pairs each checkout reselling price with its cart quantity, and calls the summary use
 * case. The returned totals, address and phone are copied into uiState; on failure it posts a
 * snackbar and marks the content as an error. Both feature states must be present in the store, or
 * an AssertionError is thrown.
 */
package app.reseller.summary

import app.cart.GetResellerCartSummaryUsecase
import app.state.AppState
import checkout2.CartState
import checkout2.CheckoutState
import me.jallavo.bases.Consumable
import me.jallavo.bases.Result
import me.jallavo.bases.getSuccessValue
import me.jallavo.bases.UiMessage
import me.jallavo.bases.errorMessage
import me.jallavo.entities.DiscountType
import me.jallavo.dalvetix.ui.summary.ResellerSummaryViewModel
import shop.model.CartItemResellerPrice
import shop.model.ResellerCartSummary

suspend fun ResellerSummaryViewModel.getData() {
    // The non-null assertion and the cast throw if the store has no state or holds something other
    // than AppState.
    val appState = store.state!! as AppState
    val cartState = appState.featureState.filterIsInstance<CartState>().firstOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")
    val checkoutState = appState.featureState.filterIsInstance<CheckoutState>().firstOrNull()
        ?: throw AssertionError("getFeatureState ERROR! be sure that you create a dagger module for reducer")

    // Each quantity is looked up in the cart by cartItemID. A line whose item is missing from the
    // cart is sent with quantity 0.
    val data = checkoutState.resellingPrices.map {
        CartItemResellerPrice(
            cartItemID = it.cartItemID,
            resellingPrice = it.resellingPrice,
            quantity = cartState.cartItems[it.cartItemID]?.quantity?.toULong() ?: 0UL
        )
    }
    val shipmentAddressItem = checkoutState.shipmentAddressId.toULong()
    val passOnDiscountToCustomer = checkoutState.passOnDiscountToCustomer
    val passOnPromotionToCustomer = checkoutState.passOnPromotionToCustomer
    val commissionParams = GetResellerCartSummaryUsecase.Params(shipmentAddressItem, data, passOnDiscountToCustomer, passOnPromotionToCustomer)
    val commissionResult = getResellerCartSummaryUsecase.execute(commissionParams)
    // A result that is neither Success nor Failure leaves uiState and events unchanged.
    if (commissionResult is Result.Success){
        val ship = checkoutState.shipmentAddressItem

        // Without a shipment address item, both the address and the phone are shown as empty
        // strings.
        val address = ship?.formattedResellerAddress
            ?:""
        val phoneNumber = ship?.phoneNumber
            ?:""
        val commission = commissionResult.getSuccessValue() as ResellerCartSummary
        val wholeSaleTotal = commission.totalSellingPrice
        val discount = commission.discount
        val hasDiscount= commission.hasDiscount
        // deliveryCost holds the shipping discount, and deliveryCostToInt holds totalCommission.
        // The latter is stored as commission, which confirmOrder later puts into its
        // money-on-the-way text.
        val deliveryCost = commission.shippingDiscount
        val deliveryCostToInt = commission.totalCommission
        val resellingTotal = commission.totalRRPPrice
        val shipping = commission.shipmentCost
        val orderTotal = commission.orderTotal

        var discountText = ""
        // Percentage discounts get a leading "%" and amounts are converted with toInt, so
        // PERCENTAGE 12 gives "%12" and a fixed 30 gives "30". Without a shipping discount the
        // text stays empty.
        if (deliveryCost != null) {
            discountText = if (deliveryCost.type == DiscountType.PERCENTAGE) "%${deliveryCost?.amount?.toInt()}"
            else "${deliveryCost?.amount?.toInt()}"
        }

        uiState.run {
            value = value.copy(contentState = UiMessage.Idle, deliveryAddress = address, customerPhone = phoneNumber, wholeSaleTotal = wholeSaleTotal, discount = discount, hasDiscount = hasDiscount, deliveryDiscount = discountText, commission = deliveryCostToInt, resellingTotal = resellingTotal, shipping = shipping, orderTotal = orderTotal)
        }
    }else if (commissionResult is Result.Failure){
        val errorMessage2 = commissionResult.errorMessage(stringLoader)
        events.send(Consumable(SummaryEvent.ShowSnackBar(errorMessage2)))
        uiState.run {
            // The error state carries an empty message; the failure text reaches the user only
            // through the snackbar.
            value = value.copy(contentState = UiMessage.Error(""))
        }
    }
}
