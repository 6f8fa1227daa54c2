/*
 * Writes a RetryFailedPaymentRequest as a GraphQL input object: OrderID as the FID scalar and
 * PaymentSource on every call, CustomURL only when its Input is defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class OrderPaymentRequestWriter(val request: RetryFailedPaymentRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("OrderID", ScalarType.FID, request.orderID)
    writer.writeObject("PaymentSource", request.paymentSource.marshaller())
    run {
      val value = request.customURL
      if (value.defined) {
        writer.writeString("CustomURL", value.value)
      }
    }
  }
}
