/*
 * Enumerates product sort keys by raw string. ID and UNKNOWN__ keep uppercase raw values, while
 * the rest are lowercase snake_case.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class ProductSortOrder(
  override val rawValue: String,
) : EnumValue {
  ID("ID"),
  MOST_SOLD("most_sold"),
  MOST_TRENDED("most_trended"),
  SELLING_PRICE("selling_price"),
  FAVORED_VISITED("favored_visited"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
