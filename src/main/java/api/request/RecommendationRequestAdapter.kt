package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

/**
 * Sends the single product ID through the FID custom scalar.
 */
class RecommendationRequestAdapter(val request: RecommendationRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ProductID", CustomType.FID, request.productID)
  }
}
