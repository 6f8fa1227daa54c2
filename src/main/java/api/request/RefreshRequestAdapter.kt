package api.request

import r2.InputFieldMarshaller
import r2.InputFieldWriter

/**
 * The refresh token is always written as a plain string.
 */
class RefreshRequestAdapter(val request: RefreshRequest) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("RefreshToken", request.refreshToken)
  }
}
