package api.request

import p2.j_2
import p2.k_2

/**
 * Only cartToken is wrapped in j_2, and it has no default here.
 */
data class MobileLoginRequest(
  val mobile: String,
  val countryCodeAlpha2: String,
  val password: String,
  val cartToken: j_2<String>,
) : k_2
