package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VoucherListWriter(
  val request: VoucherListRequest,
) : InputFieldMarshaller {
  /**
   * Page and PageSize are each written only when their own b flag is true.
   */
  override fun marshal(writer: InputFieldWriter) {
    if (request.page.b) {
      writer.writeInt("Page", request.page.a)
    }
    if (request.pageSize.b) {
      writer.writeInt("PageSize", request.pageSize.a)
    }
  }
}
