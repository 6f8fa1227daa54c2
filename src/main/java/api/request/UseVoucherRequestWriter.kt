package api.request

import r2.f_2
import r2.g_2

class UseVoucherRequestWriter(private val request: ExportOrderConfirmationRequest) : f_2 {
  override fun a(writer: g_2) {
    val uint64 = ScalarType.UINT64
    writer.h("UseVoucher", request.useVoucher)
    // UseVoucher and DeliveryConfig are always written, with items kept in list order.
    writer.c("DeliveryConfig") {
      for (item in request.deliveryConfig) {
        it.b(item.toWriter())
      }
    }
    val billingAddressID = request.billingAddressID
    // Both address IDs are written as UINT64 only when their b is true.
    if (billingAddressID.b) {
      writer.f("BillingAddressID", uint64, billingAddressID.a)
    }
    val shipmentAddressID = request.shipmentAddressID
    if (shipmentAddressID.b) {
      writer.f("ShipmentAddressID", uint64, shipmentAddressID.a)
    }
  }
}
