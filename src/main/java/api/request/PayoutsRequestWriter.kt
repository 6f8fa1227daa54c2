/*
 * Writes Page and PageSize as plain Ints and always includes both; no range is checked, so zero or
 * negative values go out as given.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PayoutsRequestWriter(
    private val request: PayoutsRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("Page", request.page)
    writer.writeInt("PageSize", request.pageSize)
  }
}
