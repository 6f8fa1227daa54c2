/*
 * Writes the email for an OTP send request and adds Token only when that Input is defined.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class SetEmailSendOTPWriter(private val request: SetEmailSendOTPRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Email", request.email)
    if (request.token.defined) {
      writer.writeString("Token", request.token.value)
    }
  }
}
