package api.request

import p2.j_2
import p2.k_2

/**
 * cartItemID and quantity are Any; CardItemDetailWriter writes both as ScalarType.UINT64.
 */
data class CardItemDetail(
  val cartItemID: Any,
  val resellingPrice: j_2<Double>,
  val quantity: Any,
) : k_2
