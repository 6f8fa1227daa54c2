package api.request

import r2.f_2
import r2.g_2

class ResellingPricesInputWriter(private val request: SetResellingPriceRequest) : f_2 {
  override fun a(writer: g_2) {
    // Each price is wrapped in ResellingPriceWriter, in list order.
    writer.c("ResellingPrices") {
      for (price in request.resellingPrices) {
        it.b(ResellingPriceWriter(price))
      }
    }
    // CartHash is written only when its b is true.
    val cartHash = request.cartHash
    if (cartHash.b) {
      writer.a("CartHash", cartHash.a)
    }
  }
}
