package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the email of a SendOTPEmailRequest under the field name "Email", on every call.
 */
class EmailRequestAdapter(val request: SendOTPEmailRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The field name is capitalized, unlike the Kotlin property.
    writer.writeString("Email", request.email)
  }
}
