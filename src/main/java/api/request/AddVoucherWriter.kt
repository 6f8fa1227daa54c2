package api.request

import r2.f_2
import r2.g_2

class AddVoucherWriter(
  val request: AddVoucherRequest,
) : f_2 {
  /**
   * Writes the code as given, with no trimming or checks here.
   */
  override fun a(writer: g_2) {
    writer.a(
        "Code", request.code
    )
  }
}
