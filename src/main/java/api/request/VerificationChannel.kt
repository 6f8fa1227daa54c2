package api.request

import p2.e_2

enum class VerificationChannel(
  val rawValue: String,
) : e_2 {
  EMAIL("email"),
  MOBILE_NUMBER("mobile_number"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * DeleteAccountWriter writes rawValue, e.g. "email" for EMAIL.
   */
  override fun e(): String = rawValue
}
