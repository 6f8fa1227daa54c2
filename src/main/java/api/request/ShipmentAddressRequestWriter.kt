/*
 * Writes three fields of an ExportResellerOrderConfirmationRequest: the shipment address ID tagged
 * as UINT64, and the promotion and discount flags. All three are written on every call, with no
 * defined check.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ShipmentAddressRequestWriter(
    private val request: ExportResellerOrderConfirmationRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ShipmentAddressID", ScalarType.UINT64, request.shipmentAddressID)
    writer.writeBoolean("PassPromotionToCustomer", request.passPromotionToCustomer)
    writer.writeBoolean("PassDiscountToCustomer", request.passDiscountToCustomer)
  }
}
