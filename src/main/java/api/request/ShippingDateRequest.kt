package api.request

import me.jallavo.bases.FID
import p2.j_2
import p2.k_2

/**
 * from and to are Any; ShippingDateWriter writes both as ScalarType.TIME.
 */
data class ShippingDateRequest(
  val variantID: FID,
  val variantPriceID: Any,
  val cartHash: j_2<String>,
  val from: Any,
  val to: Any,
) : k_2
