/*
 * Writes the request's email under the Email key, with no defined check because email is a plain
 * String.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class HasPasswordEmailWriter(private val request: HasPasswordEmailRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("Email", request.email)
  }
}
