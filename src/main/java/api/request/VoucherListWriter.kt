/*
 * Serializes paging options, writing Page and PageSize as ints only when each is defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VoucherListWriter(
  val request: VoucherListRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // VoucherListRequest() with both defaults writes nothing, while setting only page sends just
    // Page.
    if (request.page.defined) {
      writer.writeInt("Page", request.page.value)
    }
    if (request.pageSize.defined) {
      writer.writeInt("PageSize", request.pageSize.value)
    }
  }
}
