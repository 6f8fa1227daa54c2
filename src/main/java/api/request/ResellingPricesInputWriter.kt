/*
 * Writes a reselling price request: the whole price list first, then the cart hash only when its
 * Input is defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ResellingPricesInputWriter(private val request: SetResellingPriceRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeList("ResellingPrices") {
      // Each price becomes one object written by its own ResellingPriceDataWriter, in list order.
      for (price in request.resellingPrices) {
        it.writeObject(ResellingPriceDataWriter(price))
      }
    }
    val cartHash = request.cartHash
    if (cartHash.defined) {
      writer.writeString("CartHash", cartHash.value)
    }
  }
}
