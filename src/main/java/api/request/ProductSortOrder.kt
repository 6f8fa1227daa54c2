package api.request

import p2.e_2

enum class ProductSortOrder(
  val rawValue: String,
) : e_2 {
  ID("ID"),
  MOST_SOLD("most_sold"),
  MOST_TRENDED("most_trended"),
  SELLING_PRICE("selling_price"),
  FAVORED_VISITED("favored_visited"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * ID keeps the uppercase string "ID"; the others are lowercase constant names.
   */
  override fun e(): String = rawValue
}
