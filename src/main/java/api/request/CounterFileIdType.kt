/*
 * Lists the id kinds with their lowercase wire labels plus UNKNOWN__; rawValue returns the label.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class CounterFileIdType(
  val label: String
) : EnumValue {
  COUNTER_ID("counter_id"),
  FILE_ID("file_id"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
