/*
 * Lists the promotion kinds and the raw string sent for each, with UNKNOWN__ as a catch-all
 * member.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class PromotionType(
    val value: String
) : EnumValue {
  FREE_DELIVERY("free_delivery"),
  FIXED("fixed"),
  FREE_ITEM("free_item"),
  PERCENTAGE("percentage"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String get() = value
}
