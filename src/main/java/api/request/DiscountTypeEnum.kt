/*
 * Discount types, each paired with the raw string Apollo uses for it.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class DiscountTypeEnum(override val rawValue: String) : EnumValue {
  PERCENTAGE("percentage"),

  FIXED("fixed"),

  UNKNOWN__("UNKNOWN__")
}
