package api.request

import api.writer.InputFieldMarshaller
import api.writer.InputFieldWriter

class PayoutsRequestWriter(
    private val request: PayoutsRequest
) : InputFieldMarshaller {
  /**
   * Page and PageSize are plain Ints and are always written.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("Page", request.page)
    writer.writeInt("PageSize", request.pageSize)
  }
}
