package api.request

import p2.e_2

enum class PurchaseType(
  val rawValue: String,
) : e_2 {
  SUBSCRIPTION("subscription"),
  ONE_TIME("one_time"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * e() returns rawValue, so renaming a constant leaves its string unchanged.
   */
  override fun e(): String = rawValue
}
