package api.request

import me.jallavo.bases.FID
import p2.j_2
import p2.k_2

/**
 * customURL has no default, so callers must pass a j_2 even when it is unset.
 */
data class RetryFailedPaymentRequest(
  val orderID: FID,
  val paymentSource: PaymentSource,
  val customURL: j_2<String>,
) : k_2
