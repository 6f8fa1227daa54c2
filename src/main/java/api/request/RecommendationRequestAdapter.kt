package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the product ID under "ProductID" as the FID custom scalar, on every call.
 */
class RecommendationRequestAdapter(val request: RecommendationRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // FID goes through the custom scalar path rather than writeString.
    writer.writeCustom("ProductID", ScalarType.FID, request.productID)
  }
}
