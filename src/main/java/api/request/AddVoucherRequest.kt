package api.request

import p2.k_2

/**
 * Holds one required code, written by AddVoucherWriter under "Code".
 */
data class AddVoucherRequest(
  val code: String,
) : k_2
