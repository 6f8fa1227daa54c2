/*
 * Writes a RemoveItemRequest: ID always, as a UINT64 custom scalar, and CartHash only when that
 * Input is defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class RemoveItemWriter(private val request: RemoveItemRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ID", ScalarType.UINT64, request.iD)
    // A defined Input holding null still reaches writeString, passing null.
    if (request.cartHash.defined) {
      writer.writeString("CartHash", request.cartHash.value)
    }
  }
}
