/*
 * Writes a single field, the MenuRequest's productID, tagged with the FID scalar.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ProductRequestWriter(
    private val request: MenuRequest
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ProductID", ScalarType.FID, request.productID)
  }
}
