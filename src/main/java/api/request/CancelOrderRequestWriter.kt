package api.request

import r2.f_2
import r2.g_2

class CancelOrderRequestWriter(private val request: CancelOrderRequest) : f_2 {
  override fun a(writer: g_2) {
    val ID = request.iD
    // Written unconditionally under key "ID" with scalar type FID.
    writer.f("ID", ScalarType.FID, ID)
  }
}
