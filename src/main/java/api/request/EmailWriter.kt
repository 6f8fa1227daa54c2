package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

class EmailWriter(private val request: ResetPasswordEmailRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Only the email field is written, and it is always sent.
        writer.writeString("Email", request.email)
    }
}
