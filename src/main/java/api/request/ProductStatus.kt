package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * rawValue sends the snake_case label, for example COMING_SOON gives "coming_soon".
 */
enum class ProductStatus(
  val label: String
) : EnumValue {
  /**
   * Vocabulary value which indicates the product selected is marketable.
   */
  MARKETABLE("marketable"),
  /**
   * Vocabulary value which indicates that the product is coming soon.
   */
  COMING_SOON("coming_soon"),
  /**
   * Vocabulary value which indicates the product selected is stopped in production.
   */
  STOP_PRODUCTION("stop_production"),
  /**
   * Vocabulary value which indicates the product selected is non direct order.
   */
  NOT_DIRECT_ORDER("not_direct_order"),
  /**
   * Vocabulary value which indicates the product selected is out of stock.
   */
  OUT_OF_STOCK("out_of_stock"),
  /**
   * UNKNOWN__ sends the literal "UNKNOWN__".
   */
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
