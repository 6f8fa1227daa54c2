package api.request

import p2.e_2

enum class MeatType(
  val rawValue: String,
) : e_2 {
  CHICKEN("chicken"),
  BEEF("beef"),
  LAMB("lamb"),
  PORK("pork"),
  TURKEY("turkey"),
  FISH("fish"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * Each string is the lowercase constant name, apart from UNKNOWN__.
   */
  override fun e(): String = rawValue
}
