/*
 * Immutable checkout snapshot: delivery option, reseller prices, shipment cost, address and notes,
 * billing address, token, and voucher and pass-on flags. No field has a default, and the shipment
 * address id is a Long while the billing id is a nullable ULong.
 */
package checkout2

import app.store.State
import me.jallavo.bases.Money
import me.jallavo.entities.Address
import shop.model.CartItemResellerPrice
import shop.model.PossibleDeliveryOption

data class CheckoutState(
    val selectedDeliveryItem: PossibleDeliveryOption?,
    val resellingPrices: List<CartItemResellerPrice>,
    val shipmentCost: Money?,
    val shipmentAddressId: Long,
    val shipmentAddressItem: Address?,
    val billingAddressId: ULong?,
    val shipmentNumber: String,
    val shipmentNote: String,
    val resellerNote: String,
    val checkoutToken: String,
    val applyVoucher: Boolean,
    val passOnDiscountToCustomer: Boolean,
    val passOnPromotionToCustomer: Boolean,
) : State
