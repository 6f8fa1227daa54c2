package api.request

import p2.EnumValue

/**
 * rawValue returns the snake_case label, for example FILE_ID gives "file_id".
 */
enum class CounterFileIdType(
  val label: String
) : EnumValue {
  COUNTER_ID("counter_id"),
  FILE_ID("file_id"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String
    get() = label
}
