package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * Only addressID and applyVoucher lack defaults, so they are required. Every other field defaults
 * to Input.absent(), and several ID fields are typed Any?.
 */
data class CheckoutRequest(
  val gatewayID: Input<Any?> = Input.absent(),
  val addressID: Any,
  val timeScopeID: Input<Any?> = Input.absent(),
  val deliveryProviderID: Input<Any?> = Input.absent(),
  val deliveryConfig: Input<List<DeliveryConfig>> = Input.absent(),
  val successfulUrl: Input<String> = Input.absent(),
  val failureUrl: Input<String> = Input.absent(),
  val paymentSource: Input<PaymentSource> = Input.absent(),
  val notes: Input<String> = Input.absent(),
  val resellerNote: Input<String> = Input.absent(),
  val shipmentNumber: Input<String> = Input.absent(),
  val billingAddressID: Input<Any?> = Input.absent(),
  val applyVoucher: Boolean,
  val customURL: Input<String> = Input.absent(),
  val passPromotionToCustomer: Input<Boolean> = Input.absent(),
  val passDiscountToCustomer: Input<Boolean> = Input.absent(),
) : InputType {
    override fun marshaller() = CreateOrderRequestWriter(this)
}
