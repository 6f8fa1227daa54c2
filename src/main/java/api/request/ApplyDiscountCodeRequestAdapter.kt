/*
 * Writes the discount code under the field name "Code" when Apollo marshals an
 * ApplyDiscountCodeRequest.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ApplyDiscountCodeRequestAdapter(val request: ApplyDiscountCodeRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The code is non-null in the request, so this field is written on every call.
    writer.writeString("Code", request.code)
  }
}
