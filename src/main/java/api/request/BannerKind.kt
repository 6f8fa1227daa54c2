package api.request

import graphql.RawEnum

enum class BannerKind(override val rawValue: String) : RawEnum {
  STATIC("static"),

  DYNAMIC("dynamic"),

  /**
   * This is the only entry whose raw value is upper case and equals its name.
   */
  UNKNOWN__("UNKNOWN__")
}
