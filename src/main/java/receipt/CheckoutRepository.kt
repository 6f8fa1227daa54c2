/*
 * Declares the suspend checkout calls: billing across several deliveries, placing an order with
 * one delivery or with several, reading the last order note and retrying a failed payment. Each
 * call answers with a Result.
 */
package receipt

import app.format.RetryFailedPayment
import me.jallavo.bases.FID
import me.jallavo.bases.Result
import shop.model.CartBillingDetail
import shop.model.CheckoutResult
import shop.model.DeliveryConfig

/** What CheckoutRepository offers its callers; implemented by CheckoutRepo. */
interface CheckoutRepository {
    suspend fun calculateCartBillingMultiDelivery(useVoucher: Boolean, deliveryConfigs: List<DeliveryConfig>): Result<CartBillingDetail>

    /**
     * The single-delivery checkout requires gatewayId, deliveryConfigId and transactionId as
     * non-null Strings; the two pass-to-customer flags are nullable.
     */
    suspend fun checkout(gatewayId: String, timeScopeId: ULong?, deliveryProviderId: ULong?, deliveryConfigId: String, addressId: ULong, billingAddressId: ULong?, notes: String?, applyVoucher: Boolean, transactionId: String, passDiscountToCustomer: Boolean?, passPromotionToCustomer: Boolean? ): Result<CheckoutResult>

    /**
     * Here the gateway and the delivery configs may be null, and shipmentNumber is an extra
     * optional field.
     */
    suspend fun checkoutMultiDelivery(gatewayId: String?, timeScopeId: ULong?, addressId: ULong, deliveryConfigs: List<DeliveryConfig>?, notes: String?, shipmentNumber: String?, billingAddressId: ULong?, applyVoucher: Boolean ): Result<CheckoutResult>

    suspend fun getLastOrderNote(): Result<String?>

    suspend fun retryFailedPayment(orderID: FID, paymentSourceValue: String?): Result<RetryFailedPayment>
}
