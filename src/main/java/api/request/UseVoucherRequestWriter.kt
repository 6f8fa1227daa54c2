/*
 * Writes an order confirmation request: the voucher flag and delivery config list always, then the
 * billing and shipment address IDs only when their Inputs are defined, both as the UINT64 custom
 * scalar.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UseVoucherRequestWriter(private val request: ExportOrderConfirmationRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Read once because both address IDs use it.
    val uint64 = ScalarType.UINT64
    writer.writeBoolean("UseVoucher", request.useVoucher)
    writer.writeList("DeliveryConfig") {
      for (item in request.deliveryConfig) {
        it.writeObject(item.toWriter())
      }
    }
    val billingAddressID = request.billingAddressID
    if (billingAddressID.defined) {
      writer.writeCustom("BillingAddressID", uint64, billingAddressID.value)
    }
    val shipmentAddressID = request.shipmentAddressID
    if (shipmentAddressID.defined) {
      writer.writeCustom("ShipmentAddressID", uint64, shipmentAddressID.value)
    }
  }
}
