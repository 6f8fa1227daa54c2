package api.request

import api.type.RawEnum

/**
 * rawValue gives the lowercase wire string, not the constant name.
 */
enum class PromotionType(
    val value: String
) : RawEnum {
  FREE_DELIVERY("free_delivery"),
  FIXED("fixed"),
  FREE_ITEM("free_item"),
  PERCENTAGE("percentage"),
  UNKNOWN__("UNKNOWN__");

  override fun rawValue(): String = value
}
