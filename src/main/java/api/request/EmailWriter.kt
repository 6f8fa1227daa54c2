/*
 * Writes the single required Email field of a ResetPasswordEmailRequest, with no optional
 * handling.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EmailWriter(private val request: ResetPasswordEmailRequest) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("Email", request.email)
    }
}
