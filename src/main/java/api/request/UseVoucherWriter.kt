/*
 * Serializes a CartCalculationMultiDeliveryRequest as its UseVoucher flag plus a DeliveryConfig
 * list.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UseVoucherWriter(
  val request: CartCalculationMultiDeliveryRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeBoolean(
        "UseVoucher", request.useVoucher
    )
    // DeliveryConfigListWriter receives the whole request rather than a single field.
    writer.writeList(
        "DeliveryConfig", DeliveryConfigListWriter(request)
    )
  }
}
