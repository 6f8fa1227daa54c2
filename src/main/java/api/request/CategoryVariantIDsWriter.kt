/*
 * Writes the CategoryIDs and VariantIDs lists of a DiscountsRequest, each only when its Input is
 * defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CategoryVariantIDsWriter(private val request: DiscountsRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (request.categoryIDs.defined) {
      // If the Input is defined but holds null, let is skipped and null is passed to writeList
      // instead of a list writer.
      writer.writeList("CategoryIDs", request.categoryIDs.value?.let { FIDListWriter(it) })
    }
    if (request.variantIDs.defined) {
      writer.writeList("VariantIDs", request.variantIDs.value?.let { FidListWriter(it) })
    }
  }
}
