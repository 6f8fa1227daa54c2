package api.request

import me.jallavo.bases.FID
import p2.k_2

/**
 * Holds only the required order ID, which CancelOrderRequestWriter writes under key "ID".
 */
data class CancelOrderRequest(
  val iD: FID,
) : k_2
