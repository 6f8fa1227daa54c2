/*
 * Enumerates purchase kinds, subscription or one-time, plus an UNKNOWN__ entry.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class PurchaseType(
  override val rawValue: String,
) : EnumValue {
  SUBSCRIPTION("subscription"),
  ONE_TIME("one_time"),
  UNKNOWN__("UNKNOWN__"),
  ;

}
