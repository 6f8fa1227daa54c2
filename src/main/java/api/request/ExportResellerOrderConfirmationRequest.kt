/*
 * Holds a shipment address ID and two customer pass-through flags as GraphQL input, marshaled by
 * ShipmentAddressRequestWriter.
 */
package api.request

import com.apollographql.apollo.api.InputType

data class ExportResellerOrderConfirmationRequest(
  val shipmentAddressID: Any,
  val passPromotionToCustomer: Boolean,
  val passDiscountToCustomer: Boolean,
) : InputType {
    override fun marshaller() = ShipmentAddressRequestWriter(this)
}
