package api.request

import api.writer.InputFieldMarshaller
import api.writer.InputFieldWriter

class ProductRequestWriter(
    private val request: MenuRequest
) : InputFieldMarshaller {
  /**
   * Only the product ID is written, encoded as an FID scalar.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("ProductID", ScalarType.FID, request.productID)
  }
}
