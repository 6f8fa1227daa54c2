package api.request

import me.jallavo.bases.FID
import p2.k_2

/**
 * Holds one required productID of type FID and nothing else.
 */
data class MenuRequest(
  val productID : FID
) : k_2
