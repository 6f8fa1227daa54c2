package api.request

import marshal.InputFieldMarshaller
import marshal.InputFieldWriter

class HasPasswordEmailWriter(private val request: HasPasswordEmailRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Email is the only field and is always written.
    writer.writeString("Email", request.email)
  }
}
