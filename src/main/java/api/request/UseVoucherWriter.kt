package api.request

import r2.f_2
import r2.g_2

class UseVoucherWriter(
  val request: CartCalculationMultiDeliveryRequest,
) : f_2 {
  /**
   * The whole request is passed on to CartCalculationDeliveryConfigWriter to fill DeliveryConfig.
   */
  override fun a(writer: g_2) {
    writer.h(
        "UseVoucher", request.useVoucher
    )
    writer.c(
        "DeliveryConfig", CartCalculationDeliveryConfigWriter(request)
    )
  }
}
