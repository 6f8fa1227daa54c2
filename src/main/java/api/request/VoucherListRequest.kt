package api.request

import p2.j_2
import p2.k_2

/**
 * Both paging fields default to j_2(null, false); VoucherListWriter writes each conditionally.
 */
data class VoucherListRequest(
  val page: j_2<Int> = j_2(null, false),
  val pageSize: j_2<Int> = j_2(null, false),
) : k_2
