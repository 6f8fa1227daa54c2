/*
 * Writes the voucher request's single code value as a string input field named Code, with no other
 * fields.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AddVoucherWriter(
  val request: AddVoucherRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString(
        "Code", request.code
    )
  }
}
