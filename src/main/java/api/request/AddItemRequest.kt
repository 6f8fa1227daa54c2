package api.request

import me.jallavo.bases.FID
import p2.j_2
import p2.k_2

/**
 * cartHash is the only j_2 field and has no default, so callers must pass one.
 */
data class AddItemRequest(
  val variantID: FID,
  val variantPriceID: Any,
  val cartHash: j_2<String>,
  val quantity: Any,
  val source: ClientPlatform,
  val orderShipments: List<Any>,
) : k_2
