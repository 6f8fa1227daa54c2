/*
 * Bundles a voucher flag with delivery configurations as a GraphQL input, serialized by
 * UseVoucherWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class CartCalculationMultiDeliveryRequest(
  val useVoucher: Boolean,
  val deliveryConfig: List<DeliveryConfig>
) : InputType {
    override fun marshaller() = UseVoucherWriter(this)
}
