/*
 * Lists the input kinds with their raw strings; safeValueOf maps a raw string back to a member and
 * falls back to UNKNOWN__.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

/**
 * List of `input` types.
 */
enum class InputType(
    val value: String
) : EnumValue {
  TEXT("text"),
  NUMBER("number"),
  EMAIL("email"),
  TEL("tel"),
  URI("uri"),
  PASSWORD("password"),
  DATETIME("datetime"),
  JSON("json"),
  UNKNOWN__("UNKNOWN__");

  override val rawValue: String get() = value

  companion object {
    /**
     * Does a linear, case-sensitive match on rawValue: "text" gives TEXT, while "Text" or any
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InputType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
