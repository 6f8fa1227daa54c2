package api.request

import p2.j_2
import p2.k_2

/**
 * Both fields default to j_2(null, false), so SavePhoneCard() needs no arguments.
 */
data class SavePhoneCard(
  val number: j_2<String> = j_2(null, false),
  val countryCallingCode: j_2<String> = j_2(null, false),
) : k_2
