package api.request

import r2.f_2
import r2.g_2

class VoucherListWriter(
  val request: VoucherListRequest,
) : f_2 {
  /**
   * Page and PageSize are each written only when their own b flag is true.
   */
  override fun a(writer: g_2) {
    if (request.page.b) {
      writer.b("Page", request.page.a)
    }
    if (request.pageSize.b) {
      writer.b("PageSize", request.pageSize.a)
    }
  }
}
