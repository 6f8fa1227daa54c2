package api.request

import p2.j_2
import p2.k_2

/**
 * addressID and applyVoucher have no default and must always be given; every other field defaults
 * to j_2(null, false).
 */
data class MultiDeliveryCheckoutRequest(
    val gatewayID: j_2<Any> = j_2(null, false),
    val addressID: Any,
    val deliveryConfig: j_2<List<DeliveryConfig>> = j_2(null, false),
    val successfulUrl: j_2<String> = j_2(null, false),
    val failureUrl: j_2<String> = j_2(null, false),
    val paymentSource: j_2<PaymentSource> = j_2(null, false),
    val notes: j_2<String> = j_2(null, false),
    val shipmentNumber: j_2<String> = j_2(null, false),
    val billingAddressID: j_2<Any> = j_2(null, false),
    val applyVoucher: Boolean,
    val customURL: j_2<String> = j_2(null, false),
) : k_2
