/*
 * Writes a BannerListRequest's Page and PageSize, each only when its Input is defined, so absent
 * paging fields are skipped.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class BannerListWriter(private val request: BannerListRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An Input built with Input.absent() fails this test, so the key is left out of the payload
    // entirely.
    if (request.page.defined) {
      writer.writeInt("Page", request.page.value)
    }
    if (request.pageSize.defined) {
      writer.writeInt("PageSize", request.pageSize.value)
    }
  }
}
