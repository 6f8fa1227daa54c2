/*
 * Writes GatewayID only when its Input is defined, then always writes the card as a nested object
 * built by CardWriter.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CreateCardGatewayWriter(
    private val request: CreateCardGatewayRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    val gatewayID = request.gatewayID
    if (gatewayID.defined) {
      writer.writeCustom("GatewayID", ScalarType.UINT64, gatewayID.value)
    }
    val card = request.card
    writer.writeObject("Card", CardWriter(card))
  }
}
