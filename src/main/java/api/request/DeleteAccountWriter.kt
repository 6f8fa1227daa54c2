package api.request

import r2.f_2
import r2.g_2

class DeleteAccountWriter(
  val request: DeleteAccountRequest,
) : f_2 {
  override fun a(writer: g_2) {
    writer.h(
        "ReceiveCopyOfData", request.receiveCopyOfData
    )
    // Writes the enum's rawValue, e.g. "mobile_number" for MOBILE_NUMBER.
    writer.a(
        "SendLinkVia", request.sendLinkVia.rawValue
    )
  }
}
