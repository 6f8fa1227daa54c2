package api.request

import me.jallavo.bases.FID
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

/**
 * customURL has no default, so callers must pass a Input even when it is unset.
 */
data class RetryFailedPaymentRequest(
  val orderID: FID,
  val paymentSource: PaymentSource,
  val customURL: Input<String>,
) : InputType {
    override fun marshaller() = OrderPaymentRequestWriter(this)
}
