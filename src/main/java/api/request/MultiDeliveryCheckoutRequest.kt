package api.request

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * addressID and applyVoucher have no default and must always be given; every other field defaults
 * to Input.absent().
 */
data class MultiDeliveryCheckoutRequest(
    val gatewayID: Input<Any> = Input.absent(),
    val addressID: Any,
    val deliveryConfig: Input<List<DeliveryConfig>> = Input.absent(),
    val successfulUrl: Input<String> = Input.absent(),
    val failureUrl: Input<String> = Input.absent(),
    val paymentSource: Input<PaymentSource> = Input.absent(),
    val notes: Input<String> = Input.absent(),
    val shipmentNumber: Input<String> = Input.absent(),
    val billingAddressID: Input<Any> = Input.absent(),
    val applyVoucher: Boolean,
    val customURL: Input<String> = Input.absent(),
) : InputType {
    override fun marshaller() = CheckoutRequestAdapter(this)
}
