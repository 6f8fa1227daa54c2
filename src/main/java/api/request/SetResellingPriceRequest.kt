/*
 * Builds an input object from a list of reselling prices, each written as a nested object through
 * its own marshaller, plus an optional cart hash; equals, hashCode and toString cover both fields.
 */
package api.request

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetResellingPriceRequest(
    val resellingPrices: List<ResellingPriceData>,
    val cartHash: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // ResellingPrices is written even when the list is empty.
      writer.writeList("ResellingPrices") { listItemWriter ->
        for (price in resellingPrices) {
          listItemWriter.writeObject(price.marshaller())
        }
      }
      // cartHash defaults to absent, so a request built with only prices leaves CartHash out
      // entirely.
      if (cartHash.defined) {
        writer.writeString("CartHash", cartHash.value)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true;
    if (other !is SetResellingPriceRequest) return false;
    // Prices compare element by element and in order.
    if (resellingPrices != other.resellingPrices) return false;
    if (cartHash != other.cartHash) return false;
    return true;
  }

  override fun hashCode(): Int {
    var result = resellingPrices.hashCode()
    result = result * 31 + cartHash.hashCode()
    return result;
  }

  override fun toString(): String = buildString {
    append("SetResellingPriceRequest(")
    append("resellingPrices=")
    append(resellingPrices)
    append(", ")
    append("cartHash=")
    append(cartHash)
    append(')')
  }

}
