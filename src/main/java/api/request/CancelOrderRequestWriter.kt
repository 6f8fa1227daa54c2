/*
 * Always writes the ID under "ID" as ScalarType.FID; the field is not an Input, so nothing is
 * skipped.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CancelOrderRequestWriter(private val request: CancelOrderRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    val ID = request.iD
    writer.writeCustom("ID", ScalarType.FID, ID)
  }
}
