/*
 * Pairs an optional gateway ID with a card and passes writing to CreateCardGatewayWriter; equals
 * and hashCode fold the same two fields.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class CreateCardGatewayRequest(
    val gatewayID: Input<Any?>,
    val card: SaveCardRequest
) : InputType {
  override fun marshaller(): InputFieldMarshaller = CreateCardGatewayWriter(this)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is CreateCardGatewayRequest) return false;
    if (gatewayID != other.gatewayID) return false;
    // The card is compared through SaveCardRequest's own equals, and its hashCode feeds the fold
    // below, so the two must agree for this class to stay consistent.
    if (card != other.card) return false;
    return true;
  }

  override fun hashCode(): Int {
    var result = gatewayID.hashCode()
    result = result * 31 + card.hashCode()
    return result;
  }

  override fun toString(): String = buildString {
    append("CreateCardGatewayRequest(")
    append("gatewayID=")
    append(gatewayID)
    append(", ")
    append("card=")
    append(card)
    append(')')
  }

}
