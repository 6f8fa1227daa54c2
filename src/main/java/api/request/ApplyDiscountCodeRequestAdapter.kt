package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

/**
 * Code is required and always written.
 */
class ApplyDiscountCodeRequestAdapter(val request: ApplyDiscountCodeRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Code", request.code)
  }
}
