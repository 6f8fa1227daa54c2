package api.request

import r2.f_2
import r2.g_2

class PaymentTransactionsRequestWriter(private val request: PaymentTransactionsRequest) : f_2 {
  override fun a(writer: g_2) {
    // Both values are always written, Page first, then PageSize.
    writer.b("Page", request.page)
    writer.b("PageSize", request.pageSize)
  }
}
