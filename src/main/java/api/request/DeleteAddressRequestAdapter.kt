/*
 * Writes the address ID under "ID" as a UINT64 custom scalar when Apollo marshals a
 * DeleteAddressRequest.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeleteAddressRequestAdapter(val request: DeleteAddressRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The ID is untyped, so its conversion is left to the adapter registered for UINT64.
    writer.writeCustom("ID", ScalarType.UINT64, request.iD)
  }
}
