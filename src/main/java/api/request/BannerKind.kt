/*
 * Banner kinds, each tied to the raw string Apollo reads or writes for it.
 */
package api.request

import com.apollographql.apollo.api.EnumValue

enum class BannerKind(override val rawValue: String) : EnumValue {
  STATIC("static"),

  DYNAMIC("dynamic"),

  UNKNOWN__("UNKNOWN__")
}
