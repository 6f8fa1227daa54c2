/*
 * Writes both deletion options as input fields: the copy-of-data flag as a boolean and the channel
 * as a string.
 */
package api.request

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class DeleteAccountWriter(
  val request: DeleteAccountRequest,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeBoolean(
        "ReceiveCopyOfData", request.receiveCopyOfData
    )
    // The channel is sent as its raw string, so VerificationChannel.EMAIL becomes "email".
    writer.writeString(
        "SendLinkVia", request.sendLinkVia.rawValue
    )
  }
}
