package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

/**
 * The ID is typed Any and is sent through the UINT64 scalar.
 */
class DeleteAddressRequestAdapter(val request: DeleteAddressRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ID", CustomType.UINT64, request.iD)
  }
}
