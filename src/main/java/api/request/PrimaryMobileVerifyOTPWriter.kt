/*
 * Writes the request's oTPCode property as a single string field keyed OTPCode, with no other
 * fields.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class PrimaryMobileVerifyOTPWriter(
  val request: PrimaryMobileVerifyOTPRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString(
        "OTPCode", request.oTPCode
    )
  }
}
