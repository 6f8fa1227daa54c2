/*
 * Serializes a GetProductReviewsRequest: its ID as an FID custom scalar, then page and page size
 * as ints.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ProductListRequestAdapter(val request: GetProductReviewsRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ID", ScalarType.FID, request.iD)
    // Page and page size are written on every call.
    writer.writeInt("Page", request.page)
    writer.writeInt("PageSize", request.pageSize)
  }
}
