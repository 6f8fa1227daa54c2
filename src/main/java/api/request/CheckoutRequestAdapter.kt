/*
 * Serializes a MultiDeliveryCheckoutRequest into GraphQL input fields. AddressID and ApplyVoucher
 * are written on every call, while every other field is written only when its Input is defined. A
 * defined field is passed to the writer even if its value is null.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CheckoutRequestAdapter(val request: MultiDeliveryCheckoutRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (request.gatewayID.defined) {
      // IDs are sent as the UINT64 custom scalar, not as plain numbers.
      writer.writeCustom("GatewayID", ScalarType.UINT64, request.gatewayID.value)
    }
    writer.writeCustom("AddressID", ScalarType.UINT64, request.addressID)
    if (request.deliveryConfig.defined) {
      val it = request.deliveryConfig.value
      // A defined but null list is passed as a null list writer; otherwise DeliveryConfigWriter2
      // writes each config as a nested object.
      writer.writeList("DeliveryConfig", if ((it != null)) DeliveryConfigWriter2(it) else null)
    }
    if (request.successfulUrl.defined) {
      writer.writeString("SuccessfulUrl", request.successfulUrl.value)
    }
    if (request.failureUrl.defined) {
      writer.writeString("FailureUrl", request.failureUrl.value)
    }
    if (request.paymentSource.defined) {
      // The safe call yields a null marshaller when the payment source value is null.
      writer.writeObject("PaymentSource", request.paymentSource.value?.marshaller())
    }
    if (request.notes.defined) {
      writer.writeString("Notes", request.notes.value)
    }
    if (request.shipmentNumber.defined) {
      writer.writeString("ShipmentNumber", request.shipmentNumber.value)
    }
    if (request.billingAddressID.defined) {
      writer.writeCustom("BillingAddressID", ScalarType.UINT64, request.billingAddressID.value)
    }
    writer.writeBoolean("ApplyVoucher", request.applyVoucher)
    if (request.customURL.defined) {
      writer.writeString("CustomURL", request.customURL.value)
    }
  }
}
