package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * List of limit types: limited by a specific quantity or days, or both.
 */
enum class CouponLimitType(
    val value: String
) : EnumValue {
  DAYS("days"),
  QUANTITY("quantity"),
  /**
   * QUANTITY_AND_DAYS has its own wire value rather than combining the other two constants.
   */
  QUANTITY_AND_DAYS("quantity_and_days"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String get() = value
}
