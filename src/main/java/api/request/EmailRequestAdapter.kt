package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

/**
 * Only the email is written.
 */
class EmailRequestAdapter(val request: SendOTPEmailRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Email", request.email)
  }
}
