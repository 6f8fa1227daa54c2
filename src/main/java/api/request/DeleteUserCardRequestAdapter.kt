package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the card ID on every call and adds the gateway ID only when it is defined.
 */
class DeleteUserCardRequestAdapter(val request: DeleteUserCardRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    
    writer.writeString("CardID", request.cardID)
    
    if (request.gatewayID.defined) {
      // The gateway ID uses the UINT64 custom scalar, as in CheckoutRequestAdapter.
      writer.writeCustom("GatewayID", ScalarType.UINT64, request.gatewayID.value)
    }
  }
}
