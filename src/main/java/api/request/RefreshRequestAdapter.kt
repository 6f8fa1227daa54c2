package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Writes the refresh token under the field name "RefreshToken" when Apollo marshals a
 * RefreshRequest.
 */
class RefreshRequestAdapter(val request: RefreshRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("RefreshToken", request.refreshToken)
  }
}
