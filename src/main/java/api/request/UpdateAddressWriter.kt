/*
 * Writes the id as a UINT64 scalar, then nests the address object through that request's own
 * marshaller.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class UpdateAddressWriter(private val request: UpdateAddressRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ID", ScalarType.UINT64, request.iD)
    writer.writeObject("address", request.address.marshaller())
  }
}
