/*
 * Writes a CategoryListRequest: Page and PageSize on every call, IsRoot only when its Input is
 * defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CategoryListWriter(private val request: CategoryListRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("Page", request.page)
    writer.writeInt("PageSize", request.pageSize)
    // With isRoot absent, the payload carries only the two paging keys.
    if (request.isRoot.defined) {
      writer.writeBoolean("IsRoot", request.isRoot.value)
    }
  }
}
