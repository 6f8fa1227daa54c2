package api.request

import graphql.RawEnum

enum class DiscountType2(override val rawValue: String) : RawEnum {
  PERCENTAGE("percentage"),

  FIXED("fixed"),

  /**
   * This is the only entry whose raw value is upper case and equals its name.
   */
  UNKNOWN__("UNKNOWN__")
}
